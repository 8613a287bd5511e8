/*
 * Event that carries whether a thrown eye of ender breaks and its location, both settable by
 * handlers, plus a separate cancel flag. Every instance shares the static HANDLER_LIST, returned
 * by both getHandlerList and getHandlers.
 */
package me.quaralin.canvas.event.item;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/*
 * This event is called when a thrown Eye of Ender
 * decides whether it breaks. Whether the item breaks
 * is held in the 'broke' parameter.
 */
public class EyeOfEnderTryBreakEvent extends Event {

    public static final HandlerList HANDLER_LIST = new HandlerList();
    private Location location;
    private boolean broke;
    /**
     * Starts false and is independent of broke, so cancelling does not change getShouldBreak.
     */
    private boolean canceled;

    public EyeOfEnderTryBreakEvent(boolean broke, Location location) {
        this.broke = broke;
        this.location = location;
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

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean getShouldBreak() {
        return this.broke;
    }

    public void setShouldBreak(boolean broke) {
        this.broke = broke;
    }
}
