// Bukkit API stand-in.
package org.bukkit.entity;

public interface Warden extends Entity {
}
