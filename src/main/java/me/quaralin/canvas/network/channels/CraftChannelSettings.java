/*
 * Stores per-channel flags; the constructor takes its defaults from resetSettings, so both share
 * one set of starting values.
 */
package me.quaralin.canvas.network.channels;

public class CraftChannelSettings implements ChannelSettings {

    /**
     * The constructor sets all four mutable flags through resetSettings; no field initializer sets
     * them.
     */
    private boolean viewOtherChannelLogs;
    private boolean advancements;
    private boolean deathMessages;
    private boolean privateChannel;
    // No setter changes this flag, so it keeps its default.
    private final boolean receiveWhisperFromOtherChannelMembers = true;

    public CraftChannelSettings() {
        resetSettings();
    }

    @Override
    public void canViewOtherChannelLogs(boolean enabled) {
        viewOtherChannelLogs = enabled;
    }

    @Override
    public void sendAdvancements(boolean enabled) {
        advancements = enabled;
    }

    @Override
    public void sendDeathMessages(boolean enabled) {
        deathMessages = enabled;
    }

    @Override
    public void privateChannel(boolean enabled) {
        privateChannel = enabled;
    }

    @Override
    public void resetSettings() {
        viewOtherChannelLogs = false;
        advancements = true;
        deathMessages = true;
        privateChannel = false;
    }

    @Override
    public boolean isPrivateChannel() {
        return privateChannel;
    }

    @Override
    public boolean canSendDeathMessages() {
        return deathMessages;
    }

    @Override
    public boolean canSendAdvancements() {
        return advancements;
    }

    @Override
    public boolean canViewOtherChannelLogs() {
        return viewOtherChannelLogs;
    }

    @Override
    public boolean canReceiveWhisperFromOtherChannelMembers() {
        return receiveWhisperFromOtherChannelMembers;
    }
}
