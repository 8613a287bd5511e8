// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public abstract class BlockEvent extends Event {
    /**
     * Ignores the block, unlike Bukkit, which keeps it for getBlock.
     */
    public BlockEvent(Block theBlock) {
    }
}
