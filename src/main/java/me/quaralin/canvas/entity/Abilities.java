/*
 * Player abilities: read-only flags, plus flying and walking speeds that can be read and set, tied
 * to the Player from getPlayer.
 */
package me.quaralin.canvas.entity;

import org.bukkit.entity.Player;

public interface Abilities {

    boolean invulnerable();

    boolean flying();

    boolean maybuild();

    boolean mayFly();

    boolean instabuild();

    float getFlyingSpeed();

    void setFlyingSpeed(float flyingSpeed);

    float getWalkingSpeed();

    void setWalkingSpeed(float walkingSpeed);

    Player getPlayer();
}
