package me.quaralin.canvas.event;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/*
 *  This event is called when the server finishes starting.
 *  It is a lifecycle event.
 */
public class ServerFinishStartingEvent extends Event {

    /**
     * Bukkit looks up the static getHandlerList on each event class. Both methods must return this
     * one list, or registered listeners are not found.
     */
    public static final HandlerList HANDLER_LIST = new HandlerList();

    @NotNull
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    @Override
    @NotNull
    public HandlerList getHandlers() {
        return HANDLER_LIST;
    }
}
