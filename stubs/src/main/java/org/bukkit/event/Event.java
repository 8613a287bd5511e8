// Stand-in for the Bukkit API: the base of every event; each event class holds its HandlerList.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
