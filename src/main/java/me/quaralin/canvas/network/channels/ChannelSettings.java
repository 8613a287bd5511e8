package me.quaralin.canvas.network.channels;

/*
 * This class is used to store settings for a
 * {@linkplain ChatChannel}
 */
public interface ChannelSettings {

    /**
     * The void methods with a boolean argument set a flag; the no-argument boolean methods read
     * it.
     */
    void canViewOtherChannelLogs(boolean enabled);

    void sendAdvancements(boolean enabled);

    void sendDeathMessages(boolean enabled);

    void privateChannel(boolean enabled);

    void resetSettings();

    boolean isPrivateChannel();

    boolean canSendDeathMessages();

    boolean canSendAdvancements();

    boolean canViewOtherChannelLogs();

    /**
     * This flag has no setter in this interface.
     */
    boolean canReceiveWhisperFromOtherChannelMembers();

}
