/*
 * Exercises each Canvas service as plugins would reach it, through the static getters after start.
 * JUnit builds a new instance per test, and the BeforeEach hook points Bukkit at that instance's
 * StandInServer and runs start, so every test sees fresh services and an empty player and command
 * record.
 */
package me.quaralin.canvas;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import me.quaralin.canvas.event.ServerFinishStartingEvent;
import me.quaralin.canvas.logger.CanvasLogger;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class CanvasTest {
    private final StandInServer server = new StandInServer("Alex", "Steve");
    private final StandInServer.StandInPlayer alex = server.players.get(0);
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private final File properties = new File("stubs/server.properties");

    @BeforeEach
    void start() {
        // Must precede start, whose last step fires its event through Bukkit.
        Bukkit.setServer(server);
        Canvas.start(properties, false);
    }

    @Test
    void startCallsFinishStartingListenerOnce() {
        List<ServerFinishStartingEvent> calls = new ArrayList<>();
        server.registerEvents(new Listener() {
            @EventHandler
            void onFinish(ServerFinishStartingEvent event) {
                calls.add(event);
            }
        }, null);
        // The listener is registered after the BeforeEach start, so only this second call can
        // reach it.
        Canvas.start(properties, false);
        assertEquals(1, calls.size());
    }

    @Test
    void timeIsSetAddedRemovedAndShownAsClock() {
        var time = Canvas.getTimeManager();
        time.setFullTime(server.world, 1, 6, 30);
        // Day 1 at 06:30 is 30500 ticks; 6500 ticks into the day is 390 minutes past 06:00.
        assertEquals("12:30", time.getNormalTime(server.world));
        time.addTime(server.world, 0, 0, 1, 30);
        // One minute thirty is 90 seconds, which truncates to 25 ticks.
        assertEquals(30525, time.getMinecraftTime(server.world));
        time.removeTime(server.world, 0, 0, 0, 0, 525);
        assertEquals(30000, server.world.getFullTime());
        time.setFullTime(server.world, 18000);
        // 18000 ticks is 18 hours after 06:00, which wraps to midnight.
        assertEquals("00:00", time.getNormalTime(server.world));
    }

    @Test
    void channelsAreFoundByCurrentKeyAndReachOnlyTheirMembers() {
        var container = Canvas.getChatChannelContainer();
        var team = container.createChannel(new NamespacedKey("c", "team"), "Team");
        team.changeNamespace(new NamespacedKey("c", "red"));
        // Lookup uses the key the channel holds now, so the old key finds nothing.
        assertNull(container.getChatChannel(new NamespacedKey("c", "team")));
        assertSame(team, container.getChatChannel(new NamespacedKey("c", "red")));
        team.addPlayer(alex);
        team.sendMessages(new String[] {"hi", "bye"});
        team.executeCommands(new String[] {"spawn"});
        assertEquals(List.of("hi", "bye"), alex.messages);
        // Steve never joined, so he receives nothing.
        assertEquals(List.of(), server.players.get(1).messages);
        assertEquals(List.of("Alex issued server command: /spawn"), server.commands);
        container.deleteChannel(team);
        assertFalse(container.containsChannel(team));
    }

    @Test
    void channelSettingsAreSetAndReset() {
        // A null key is enough here because neither createChannel nor the settings read it.
        var settings = Canvas.getChatChannelContainer().createChannel(null, "A").getChannelSettings();
        settings.privateChannel(true);
        settings.sendDeathMessages(false);
        // Advancements were not touched, so their default of true still holds.
        assertTrue(settings.isPrivateChannel() && settings.canSendAdvancements());
        assertFalse(settings.canSendDeathMessages());
        settings.resetSettings();
        assertFalse(settings.isPrivateChannel() || settings.canViewOtherChannelLogs());
        assertTrue(settings.canSendDeathMessages() && settings.canSendAdvancements()
                && settings.canReceiveWhisperFromOtherChannelMembers());
    }

    @Test
    void loggerWritesLevelsAndColourCodesToTheServerLogger() {
        List<LogRecord> records = new ArrayList<>();
        // The filter sees every record the server logger handles, so the list gathers them in
        // order.
        server.getLogger().setFilter(records::add);
        var logger = Canvas.getLogger();
        logger.info("i");
        logger.warning("w");
        logger.error("e");
        logger.logColored(CanvasLogger.ConsoleColor.RED, CanvasLogger.LogLevel.WARNING, "red");
        logger.getObfuscator().error("secret");
        assertEquals(List.of(Level.INFO, Level.WARNING, Level.SEVERE, Level.WARNING, Level.SEVERE),
                records.stream().map(LogRecord::getLevel).toList());
        // The message is RED's string value, then "red", then RESET's string value.
        assertEquals("\u001B[31mred\u001B[0m", records.get(3).getMessage());
        // This is "secret" with s, e and t replaced by 5, 3 and 7.
        assertEquals("53cr37", records.get(4).getMessage());
    }

    @Test
    void obfuscatorReplacesEncodesAndEncrypts() {
        var obfuscator = Canvas.getLogger().getObfuscator();
        // A map passed in replaces the default one entirely.
        assertEquals("h*ll*", obfuscator.obfuscateMessage("hello", Map.of('e', '*', 'o', '*')));
        assertEquals("ünï", obfuscator.decodeBase64(obfuscator.encodeBase64("ünï")));
        String encrypted = obfuscator.encrypt("top secret", "key", "salt");
        assertEquals("top secret", obfuscator.decrypt(encrypted, "key", "salt"));
        // Another key derives another AES key, so decryption fails its tag check.
        assertThrows(IllegalStateException.class, () -> obfuscator.decrypt(encrypted, "other", "salt"));
        assertTrue(obfuscator.genKey(24).matches("[a-z0-9]{24}"));
        assertEquals(obfuscator.generateEncryptionKey("a"), obfuscator.generateEncryptionKey("a"));
        // The key depends only on the seed.
        assertNotEquals(obfuscator.generateEncryptionKey("a"), obfuscator.generateEncryptionKey("b"));
    }

    @Test
    void propertiesAreReadWithTypedValues() {
        // 20 must be an Integer and false a Boolean, since map equality compares value types too.
        assertEquals(Map.of("motd", "A Canvas server", "level-name", "world", "max-players", 20,
                "online-mode", false, "pvp", true), Canvas.getServerProperties().getPropertyMappings());
    }

    @Test
    void abilitiesFollowThePlayer() {
        alex.flying = true;
        alex.gameMode = GameMode.CREATIVE;
        var abilities = Canvas.getAbilities(alex);
        assertTrue(abilities.flying() && abilities.instabuild() && abilities.maybuild());
        // mayFly reads allowFlight, which stays false even though flying was set.
        assertFalse(abilities.mayFly() || abilities.invulnerable());
        alex.gameMode = GameMode.ADVENTURE;
        // The same abilities object sees the later game mode change.
        assertFalse(abilities.maybuild());
        abilities.setFlyingSpeed(0.3f);
        abilities.setWalkingSpeed(0.4f);
        // The setters write through to the player's fields.
        assertEquals(0.3f, alex.flySpeed);
        assertEquals(0.4f, alex.walkSpeed);
    }
}
