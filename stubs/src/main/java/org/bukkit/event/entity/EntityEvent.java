// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
    /**
     * Ignores the entity, unlike Bukkit, which keeps it for getEntity.
     */
    public EntityEvent(Entity what) {
    }
}
