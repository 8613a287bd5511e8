/*
 * Answers ability questions by asking the wrapped Player on every call, so results follow later
 * changes to its game mode or flags, and the speed setters write straight through to it.
 */
package me.quaralin.canvas.entity;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class CraftAbilities implements Abilities {

    private final Player player;

    public CraftAbilities(Player player) {
        this.player = player;
    }

    @Override
    public boolean invulnerable() {
        return player.isInvulnerable();
    }

    @Override
    public boolean flying() {
        return player.isFlying();
    }

    @Override
    public boolean maybuild() {
        // True in CREATIVE and SURVIVAL, false in ADVENTURE and SPECTATOR.
        return player.getGameMode() != GameMode.ADVENTURE && player.getGameMode() != GameMode.SPECTATOR;
    }

    @Override
    public boolean mayFly() {
        // Reports whether flight is allowed, which can differ from flying(), which reports current
        // flight.
        return player.getAllowFlight();
    }

    @Override
    public boolean instabuild() {
        return player.getGameMode() == GameMode.CREATIVE;
    }

    @Override
    public float getFlyingSpeed() {
        return player.getFlySpeed();
    }

    @Override
    public void setFlyingSpeed(float flyingSpeed) {
        player.setFlySpeed(flyingSpeed);
    }

    @Override
    public float getWalkingSpeed() {
        return player.getWalkSpeed();
    }

    @Override
    public void setWalkingSpeed(float walkingSpeed) {
        player.setWalkSpeed(walkingSpeed);
    }

    @Override
    public Player getPlayer() {
        return player;
    }
}
