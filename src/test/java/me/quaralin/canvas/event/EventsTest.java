package me.quaralin.canvas.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.quaralin.canvas.event.entity.WardenSonicBoomEvent;
import me.quaralin.canvas.event.item.EyeOfEnderTryBreakEvent;
import me.quaralin.canvas.event.player.PlayerUseRespawnAnchorEvent;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class EventsTest {
    private final StandInServer server = new StandInServer("Alex");

    private void register(Listener listener) {
        server.getPluginManager().registerEvents(listener, new Plugin() { });
    }

    @Test
    void wardenSonicBoomListenerRaisesDamageAndCancels() {
        StandInServer.StandInWarden warden = new StandInServer.StandInWarden();
        register(new Listener() {
            @EventHandler
            void onBoom(WardenSonicBoomEvent event) {
                assertSame(warden, event.getWarden());
                event.setDamage(event.getDamage() + 5);
                event.setCanceled(true);
            }
        });
        WardenSonicBoomEvent event = new WardenSonicBoomEvent(warden);
        server.getPluginManager().callEvent(event);
        assertEquals(15, event.getDamage());
        assertTrue(event.isCanceled());
    }

    @Test
    void eyeOfEnderListenerFlipsBreakAndMovesLocation() {
        Location moved = new Location(server.world, 4, 70, -8);
        register(new Listener() {
            @EventHandler
            void onTryBreak(EyeOfEnderTryBreakEvent event) {
                event.setShouldBreak(!event.getShouldBreak());
                event.setLocation(moved);
            }
        });
        EyeOfEnderTryBreakEvent event = new EyeOfEnderTryBreakEvent(true, new Location(server.world, 0, 64, 0));
        server.getPluginManager().callEvent(event);
        assertFalse(event.getShouldBreak());
        assertSame(moved, event.getLocation());
        assertFalse(event.isCanceled());
    }

    @Test
    void respawnAnchorListenerSeesPlayerAndAnchorAndCancels() {
        StandInServer.StandInBlock anchor = new StandInServer.StandInBlock();
        register(new Listener() {
            @EventHandler
            void onUse(PlayerUseRespawnAnchorEvent event) {
                assertSame(server.players.get(0), event.getPlayer());
                assertSame(anchor, event.getRespawnAnchor());
                event.setCanceled(true);
            }
        });
        PlayerUseRespawnAnchorEvent event = new PlayerUseRespawnAnchorEvent(anchor, server.players.get(0));
        server.getPluginManager().callEvent(event);
        assertTrue(event.getCanceled());
    }
}
