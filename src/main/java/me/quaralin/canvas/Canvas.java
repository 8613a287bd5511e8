/*
 * Keeps one static instance of each Canvas service and builds them all in start, which then fires
 * ServerFinishStartingEvent through the Bukkit plugin manager. Every getter returns null until
 * start has run, and getGui stays null when start was given false. Calling start again replaces
 * each service with a new empty one, so channels created before are no longer reachable through
 * the getters.
 */
package me.quaralin.canvas;

import java.io.File;

import me.quaralin.canvas.entity.Abilities;
import me.quaralin.canvas.entity.CraftAbilities;
import me.quaralin.canvas.event.ServerFinishStartingEvent;
import me.quaralin.canvas.logger.CanvasLogger;
import me.quaralin.canvas.logger.CraftCanvasLogger;
import me.quaralin.canvas.network.ChatChannelContainer;
import me.quaralin.canvas.network.CraftChatChannelContainer;
import me.quaralin.canvas.properties.CraftServerProperties;
import me.quaralin.canvas.properties.ServerProperties;
import me.quaralin.canvas.world.time.CraftTimeManager;
import me.quaralin.canvas.world.time.TimeManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

// The server calls start once it has started; plugins reach the services through the getters.
public final class Canvas {

    private static CanvasLogger logger;
    private static TimeManager timeManager;
    private static ChatChannelContainer chatChannelContainer;
    private static ServerProperties serverProperties;
    private static MojangServerGui gui;

    private Canvas() {
    }

    public static void start(File serverProperties, boolean gui) {
        logger = new CraftCanvasLogger();
        timeManager = new CraftTimeManager();
        chatChannelContainer = new CraftChatChannelContainer();
        // The properties file is read before the GUI is built and the event fires, so an
        // unreadable file stops start with an UncheckedIOException and no listener is told.
        Canvas.serverProperties = new CraftServerProperties(serverProperties);
        Canvas.gui = gui ? new CraftServerGui() : null;
        if (gui) {
            Canvas.gui.getJFrame().setVisible(true);
        }
        // Fired last, after every field is set, so listeners can already use the getters.
        Bukkit.getPluginManager().callEvent(new ServerFinishStartingEvent());
    }

    public static CanvasLogger getLogger() {
        return logger;
    }

    public static TimeManager getTimeManager() {
        return timeManager;
    }

    public static ChatChannelContainer getChatChannelContainer() {
        return chatChannelContainer;
    }

    public static ServerProperties getServerProperties() {
        return serverProperties;
    }

    public static MojangServerGui getGui() {
        return gui;
    }

    /**
     * Builds a new wrapper on each call; the wrapper reads the player live rather than keeping its
     * values.
     */
    public static Abilities getAbilities(Player player) {
        return new CraftAbilities(player);
    }
}
