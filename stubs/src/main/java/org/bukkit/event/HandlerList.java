// Bukkit API stand-in.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Consumer<Event> listener) {
        listeners.add(listener);
    }

    /**
     * Returns the stored list itself, unlike Bukkit's RegisteredListener array.
     */
    public List<Consumer<Event>> getRegisteredListeners() {
        return listeners;
    }
}
