// Stand-in for the Bukkit API: an entity in a world.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    boolean isInvulnerable();
}
