// Stand-in for the Bukkit API: a plugin that owns listeners.
package org.bukkit.plugin;

public interface Plugin {
}
