/*
 * Keeps channels in a list in creation order and finds one by comparing each channel's current
 * key, so a key changed later through the channel is honored.
 */
package me.quaralin.canvas.network;

import java.util.ArrayList;

import me.quaralin.canvas.network.channels.ChatChannel;
import me.quaralin.canvas.network.channels.CraftChatChannel;

import org.bukkit.NamespacedKey;

public class CraftChatChannelContainer implements ChatChannelContainer {

    private final ArrayList<ChatChannel> channels = new ArrayList<>();

    @Override
    public ChatChannel createChannel(NamespacedKey key, String name) {
        ChatChannel channel = new CraftChatChannel(key, name);
        // Keys are not checked for duplicates: two channels with the same key both stay, and
        // lookup returns the older one.
        channels.add(channel);
        return channel;
    }

    @Override
    public void deleteChannel(ChatChannel channel) {
        channels.remove(channel);
    }

    @Override
    public ChatChannel getChatChannel(NamespacedKey id) {
        for (ChatChannel channel : channels) {
            // A channel whose key is null makes this call throw once the loop reaches it.
            if (channel.getChannelKey().equals(id)) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public ArrayList<ChatChannel> getChannels() {
        // Returns the live list, not a copy.
        return channels;
    }

    @Override
    public boolean containsChannel(ChatChannel channel) {
        return channels.contains(channel);
    }
}
