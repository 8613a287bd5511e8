/*
 * Serves as both test class and listener: a static block registers one instance on a static server
 * shared by all tests. Each test builds an event, fires it through that server and checks what the
 * handler changed.
 */
package me.quaralin.canvas.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.quaralin.canvas.event.entity.WardenSonicBoomEvent;
import me.quaralin.canvas.event.item.EyeOfEnderTryBreakEvent;
import me.quaralin.canvas.event.player.PlayerUseRespawnAnchorEvent;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class EventsTest implements Listener {
    private static final StandInServer server = new StandInServer("Alex");
    private static final Location moved = new Location(server.world, 4, 70, -8);

    static {
        // Static, so registration happens once rather than per JUnit instance, and each handler
        // runs once per call.
        server.registerEvents(new EventsTest(), null);
    }

    @EventHandler
    void onBoom(WardenSonicBoomEvent event) {
        // The test expects 15, so a new event starts at 10 damage.
        event.setDamage(event.getDamage() + 5);
        event.setCanceled(event.getWarden().isInvulnerable());
    }

    @EventHandler
    void onTryBreak(EyeOfEnderTryBreakEvent event) {
        event.setShouldBreak(!event.getShouldBreak());
        // The shared moved object is stored, which is why the test checks identity.
        event.setLocation(moved);
    }

    @EventHandler
    void onUse(PlayerUseRespawnAnchorEvent event) {
        // The text embeds the anchor's toString, which the test matches by building the same
        // string.
        event.getPlayer().sendMessage("anchor " + event.getRespawnAnchor());
        event.setCanceled(true);
    }

    @Test
    void wardenSonicBoomListenerRaisesDamageAndCancels() {
        var event = new WardenSonicBoomEvent(() -> true);
        server.callEvent(event);
        assertEquals(15, event.getDamage());
        assertTrue(event.isCanceled());
    }

    @Test
    void eyeOfEnderListenerFlipsBreakAndMovesLocation() {
        var event = new EyeOfEnderTryBreakEvent(true, new Location(server.world, 0, 64, 0));
        server.callEvent(event);
        assertFalse(event.getShouldBreak());
        assertSame(moved, event.getLocation());
    }

    @Test
    void respawnAnchorListenerSeesPlayerAndAnchorAndCancels() {
        var anchor = new StandInServer.StandInBlock();
        var event = new PlayerUseRespawnAnchorEvent(anchor, server.players.get(0));
        server.callEvent(event);
        assertEquals(List.of("anchor " + anchor), server.players.get(0).messages);
        assertTrue(event.getCanceled());
    }
}
