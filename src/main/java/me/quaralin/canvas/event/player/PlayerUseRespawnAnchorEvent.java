package me.quaralin.canvas.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.BlockEvent;
import org.jetbrains.annotations.NotNull;

/*
 * This event is fired when a player attempts use of a
 * respawn anchor. It contains information {@link Block} that the player clicked.
 * @param theBlock The {@link Block} clicked.
 * @param player The {@link Player} interacting.
 */
public class PlayerUseRespawnAnchorEvent extends BlockEvent {

    /**
     * The fields are public, so they can be reassigned without setters. anchor starts as the same
     * block passed to BlockEvent, so getBlock() and getRespawnAnchor() agree only until anchor is
     * reassigned.
     */
    public static final HandlerList HANDLER_LIST = new HandlerList();
    public Player player;
    public Block anchor;
    /**
     * Read through getCanceled. The class does not implement Cancellable, so ignoreCancelled
     * handlers are not filtered by it.
     */
    public boolean canceld;

    public PlayerUseRespawnAnchorEvent(@NotNull Block theBlock, @NotNull Player player) {
        super(theBlock);
        this.anchor = theBlock;
        this.player = player;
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

    public Player getPlayer() {
        return this.player;
    }

    @NotNull
    public Block getRespawnAnchor() {
        return anchor;
    }

    public void setCanceled(boolean canceled) {
        canceld = canceled;
    }

    public boolean getCanceled() {
        return this.canceld;
    }
}
