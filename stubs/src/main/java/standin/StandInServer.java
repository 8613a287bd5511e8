// Stand-in for the Minecraft server: a world, players, a logger; it is also console and plugin manager.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.logging.Logger;

import me.quaralin.canvas.Canvas;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {
    public final StandInWorld world = new StandInWorld();
    public final List<StandInPlayer> players = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();
    private final Logger logger = Logger.getAnonymousLogger();
    public final CountDownLatch stopped = new CountDownLatch(1);

    public StandInServer(String... playerNames) {
        for (String name : playerNames) {
            players.add(new StandInPlayer(name));
        }
    }

    // Opens the window unless "nogui" is given, and then runs until the window is closed.
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = new StandInServer("Alex", "Steve");
        Bukkit.setServer(server);
        server.logger.info("Starting the stand-in server");
        boolean gui = args.length == 0 || !args[0].equals("nogui");
        Canvas.start(new File("stubs/server.properties"), gui);
        Canvas.getLogger().info("Done, " + Canvas.getServerProperties().getPropertyMappings());
        if (gui) {
            server.stopped.await();
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public List<StandInPlayer> getOnlinePlayers() {
        return players;
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    /**
     * Runs no command: it only records and logs the line and returns true, where Bukkit executes
     * it and returns false when no command is found.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        commands.add(sender.getName() + " issued server command: /" + commandLine);
        logger.info(commands.get(commands.size() - 1));
        return true;
    }

    /**
     * Only logs and releases the latch that main waits on, rather than stopping a server as Bukkit
     * does.
     */
    public void shutdown() {
        logger.info("Stopping the server");
        stopped.countDown();
    }

    public void sendMessage(String message) {
        logger.info(message);
    }

    public String getName() {
        return "CONSOLE";
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                try {
                    ((HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null))
                            .register(event -> {
                                try {
                                    method.invoke(listener, event);
                                } catch (ReflectiveOperationException e) {
                                    throw new IllegalStateException(e);
                                }
                            });
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }

    public void callEvent(Event event) {
        // A listener's exception propagates to the caller here, whereas Bukkit catches and logs it
        // and goes on to the next listener.
        for (Consumer<Event> listener : event.getHandlers().getRegisteredListeners()) {
            listener.accept(event);
        }
    }

    public static class StandInWorld implements World {
        private long fullTime;

        public long getFullTime() {
            return fullTime;
        }

        public void setFullTime(long time) {
            fullTime = time;
        }
    }

    public static class StandInPlayer implements Player {
        public final List<String> messages = new ArrayList<>();
        public final String name;
        public boolean invulnerable;
        public boolean flying;
        public boolean allowFlight;
        public GameMode gameMode = GameMode.SURVIVAL;
        public float flySpeed = 0.1f;
        public float walkSpeed = 0.2f;

        public StandInPlayer(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            messages.add(message);
        }

        public String getName() {
            return name;
        }

        public boolean isInvulnerable() {
            return invulnerable;
        }

        public boolean performCommand(String command) {
            return Bukkit.dispatchCommand(this, command);
        }

        public boolean isFlying() {
            return flying;
        }

        public boolean getAllowFlight() {
            return allowFlight;
        }

        public GameMode getGameMode() {
            return gameMode;
        }

        public float getFlySpeed() {
            return flySpeed;
        }

        /**
         * Stores any value, unlike Bukkit, which throws IllegalArgumentException outside -1 to 1;
         * the same holds for setWalkSpeed.
         */
        public void setFlySpeed(float value) {
            flySpeed = value;
        }

        public float getWalkSpeed() {
            return walkSpeed;
        }

        public void setWalkSpeed(float value) {
            walkSpeed = value;
        }
    }

    public static class StandInBlock implements Block {
    }
}
