package me.quaralin.canvas.event.entity;

import org.bukkit.entity.Warden;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityEvent;
import org.jetbrains.annotations.NotNull;

/*
 * This event is called when a Warden is readying a sonic boom.
 * The sonic boom can be stopped by canceling the event.
 */
public class WardenSonicBoomEvent extends EntityEvent {

    public static final HandlerList HANDLER_LIST = new HandlerList();
    private Warden warden;
    /**
     * This is a plain flag, and the class does not implement Cancellable. Bukkit's ignoreCancelled
     * therefore does not see it, and the caller has to read isCanceled itself.
     */
    private boolean canceled;
    /**
     * The damage starts at 10 unless a listener changes it. setDamage has no range check, so zero
     * or negative values are passed on as given.
     */
    private float damage = 10;

    public WardenSonicBoomEvent(@NotNull Warden warden) {
        super(warden);
        this.warden = warden;
    }

    @NotNull
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    @Override
    @NotNull
    public HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    public Warden getWarden() {
        return warden;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public float getDamage() {
        return this.damage;
    }

    /*
     * @param damage
     * Sets the damage that the sonic boom shall do if it hits its target.
     */
    public void setDamage(float damage) {
        this.damage = damage;
    }
}
