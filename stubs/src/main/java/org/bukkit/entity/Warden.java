// Stand-in for the Bukkit API: the Warden mob.
package org.bukkit.entity;

public interface Warden extends Entity {
}
