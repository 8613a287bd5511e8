// Stand-in for the Bukkit API: a player online on the server.
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface Player extends Entity {
    boolean performCommand(String command);

    boolean isFlying();

    boolean getAllowFlight();

    GameMode getGameMode();

    float getFlySpeed();

    void setFlySpeed(float value);

    float getWalkSpeed();

    void setWalkSpeed(float value);
}
