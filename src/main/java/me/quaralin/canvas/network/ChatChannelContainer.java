package me.quaralin.canvas.network;

import java.util.ArrayList;

import me.quaralin.canvas.network.channels.ChatChannel;

import org.bukkit.NamespacedKey;

/*
 * Holds {@link ChatChannel}s, identified by
 * {@link NamespacedKey}s instead of plain strings.
 */
public interface ChatChannelContainer {

    /*
     * @param key The key specified by the channel
     * @param name The name specified by the channel
     * Creates a new {@link ChatChannel} and returns
     * An instance of the created channel.
     */
    ChatChannel createChannel(NamespacedKey key, String name);

    /*
     * @param channel The channel to delete
     * Deletes the specified {@link ChatChannel}.
     */
    void deleteChannel(ChatChannel channel);

    /*
     * @param id The {@linkplain NamespacedKey} of the channel.
     * Retrieve a {@linkplain ChatChannel} by the
     * {@linkplain NamespacedKey} assigned to it.
     */
    ChatChannel getChatChannel(NamespacedKey id);

    /**
     * The channels come back as an ArrayList. Lookup by identity uses getChatChannel with a key,
     * while containsChannel checks a channel object.
     */
    ArrayList<ChatChannel> getChannels();

    /**
     * Takes the channel object itself, not its NamespacedKey.
     */
    boolean containsChannel(ChatChannel channel);
}
