// Bukkit API stand-in.
package org.bukkit;

public interface World {
    long getFullTime();

    void setFullTime(long time);
}
