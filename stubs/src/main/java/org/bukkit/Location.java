// Bukkit API stand-in.
package org.bukkit;

public class Location {
    public Location(World world, double x, double y, double z) {
    }
}
