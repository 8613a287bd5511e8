package me.quaralin.canvas.network.channels;

import java.util.ArrayList;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;

/*
 * This is the chat channel interface
 * Which exposes many methods for channel
 * Management, message sending, and settings.
 */
public interface ChatChannel {

    /**
     * The players come back as an ArrayList. addPlayer and removePlayer are this interface's own
     * ways to change membership.
     */
    ArrayList<Player> getPlayers();

    void addPlayer(Player player);

    void removePlayer(Player player);

    void changeNamespace(NamespacedKey namespace);

    void sendMessage(String message);

    void sendMessages(String[] messages);

    void executeCommand(String command);

    void executeCommands(String[] commands);

    boolean containsPlayer(Player player);

    /**
     * ChatChannelContainer identifies channels by this key, not by the name that changeName
     * alters.
     */
    NamespacedKey getChannelKey();

    String getChannelName();

    void changeName(String name);

    ChannelSettings getChannelSettings();
}
