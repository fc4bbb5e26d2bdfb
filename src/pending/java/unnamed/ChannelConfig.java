/*
 * Holds a default channel buffer size read once, at class initialization, through the
 * kotlinx.coroutines.channels.defaultBuffer property.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE;

    public static final int DEFAULT_BUFFER_SIZE;

    static {
        ChannelConfig channelConfig = new ChannelConfig();
        INSTANCE = channelConfig;
        DEFAULT_BUFFER_SIZE = (int) HyperLyricUtil.getLongProperty(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
