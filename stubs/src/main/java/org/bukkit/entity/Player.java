// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender {
    boolean performCommand(String command);

    boolean isFlying();

    boolean getAllowFlight();

    GameMode getGameMode();

    float getFlySpeed();

    void setFlySpeed(float value);

    float getWalkSpeed();

    void setWalkSpeed(float value);
}
