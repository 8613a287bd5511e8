/*
 * Holds a member list, its own settings, and a key and name that can change. sendMessage and
 * executeCommand loop over the members, and their array forms call them once per element, so each
 * message reaches every member before the next one starts.
 */
package me.quaralin.canvas.network.channels;

import java.util.ArrayList;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;

public class CraftChatChannel implements ChatChannel {

    /**
     * Duplicates are allowed: a player added twice gets every message twice, and removePlayer
     * drops one entry.
     */
    private final ArrayList<Player> players = new ArrayList<>();
    private final ChannelSettings settings = new CraftChannelSettings();
    /**
     * Not final because changeNamespace replaces it; the container looks channels up by this
     * current value.
     */
    private NamespacedKey key;
    private String name;

    public CraftChatChannel(NamespacedKey key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public ArrayList<Player> getPlayers() {
        return players;
    }

    @Override
    public void addPlayer(Player player) {
        players.add(player);
    }

    @Override
    public void removePlayer(Player player) {
        players.remove(player);
    }

    @Override
    public void changeNamespace(NamespacedKey namespace) {
        key = namespace;
    }

    @Override
    public void sendMessage(String message) {
        for (Player player : players) {
            // Settings such as private mode are not consulted when sending.
            player.sendMessage(message);
        }
    }

    @Override
    public void sendMessages(String[] messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public void executeCommand(String command) {
        for (Player player : players) {
            // Each member runs the command as itself, so one call runs it once per member.
            player.performCommand(command);
        }
    }

    @Override
    public void executeCommands(String[] commands) {
        for (String command : commands) {
            executeCommand(command);
        }
    }

    @Override
    public boolean containsPlayer(Player player) {
        return players.contains(player);
    }

    @Override
    public NamespacedKey getChannelKey() {
        return key;
    }

    @Override
    public String getChannelName() {
        return name;
    }

    @Override
    public void changeName(String name) {
        this.name = name;
    }

    @Override
    public ChannelSettings getChannelSettings() {
        return settings;
    }
}
