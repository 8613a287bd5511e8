// Stand-in for the Minecraft server that loads this project: a world, online players, a console,
// a logger and a plugin manager that registers and calls event listeners.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Warden;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInServer implements Server {
    public final StandInWorld world = new StandInWorld();
    public final List<StandInPlayer> players = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private final PluginManager pluginManager = new StandInPluginManager();
    private final CountDownLatch stopped = new CountDownLatch(1);
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            logger.info(message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public StandInServer(String... playerNames) {
        for (String name : playerNames) {
            players.add(new StandInPlayer(name));
        }
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public List<StandInPlayer> getOnlinePlayers() {
        return players;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String line = sender.getName() + " issued server command: /" + commandLine;
        commands.add(line);
        logger.info(line);
        return true;
    }

    @Override
    public void shutdown() {
        logger.info("Stopping the server");
        stopped.countDown();
    }

    public boolean isStopped() {
        return stopped.getCount() == 0;
    }

    public static class StandInPluginManager implements PluginManager {
        @Override
        public void registerEvents(Listener listener, Plugin plugin) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.setAccessible(true);
                    handlers(method.getParameterTypes()[0]).register(event -> call(method, listener, event));
                }
            }
        }

        @Override
        public void callEvent(Event event) {
            for (Consumer<Event> listener : event.getHandlers().getRegisteredListeners()) {
                listener.accept(event);
            }
        }

        private static HandlerList handlers(Class<?> eventClass) {
            try {
                return (HandlerList) eventClass.getMethod("getHandlerList").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(eventClass + " has no static getHandlerList", e);
            }
        }

        private static void call(Method method, Listener listener, Event event) {
            try {
                method.invoke(listener, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Listener failed on " + event.getClass().getSimpleName(), e);
            }
        }
    }

    public static class StandInWorld implements World {
        private long fullTime;

        @Override
        public long getFullTime() {
            return fullTime;
        }

        @Override
        public void setFullTime(long time) {
            fullTime = time;
        }
    }

    public static class StandInEntity implements Entity {
        public final List<String> messages = new ArrayList<>();
        public boolean invulnerable;
        private final String name;

        public StandInEntity(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isInvulnerable() {
            return invulnerable;
        }
    }

    public static class StandInWarden extends StandInEntity implements Warden {
        public StandInWarden() {
            super("Warden");
        }
    }

    public static class StandInPlayer extends StandInEntity implements Player {
        public boolean flying;
        public boolean allowFlight;
        public GameMode gameMode = GameMode.SURVIVAL;
        private float flySpeed = 0.1f;
        private float walkSpeed = 0.2f;

        public StandInPlayer(String name) {
            super(name);
        }

        @Override
        public boolean performCommand(String command) {
            return Bukkit.dispatchCommand(this, command);
        }

        @Override
        public boolean isFlying() {
            return flying;
        }

        @Override
        public boolean getAllowFlight() {
            return allowFlight;
        }

        @Override
        public GameMode getGameMode() {
            return gameMode;
        }

        @Override
        public float getFlySpeed() {
            return flySpeed;
        }

        @Override
        public void setFlySpeed(float value) {
            flySpeed = value;
        }

        @Override
        public float getWalkSpeed() {
            return walkSpeed;
        }

        @Override
        public void setWalkSpeed(float value) {
            walkSpeed = value;
        }
    }

    public static class StandInBlock implements Block {
    }
}
