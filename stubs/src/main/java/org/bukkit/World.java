// Stand-in for the Bukkit API: a world and its full time in ticks.
package org.bukkit;

public interface World {
    long getFullTime();

    void setFullTime(long time);
}
