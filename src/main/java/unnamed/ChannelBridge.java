package unnamed;

import kotlinx.coroutines.channels.Channel;

public interface ChannelBridge extends SelectClauseRegistry, ValueConsumer {
    /**
     * One shared Channel.Factory instance for implementers to use.
     */
    public static final Channel.Factory DEFAULT_FACTORY = Channel.Factory;
}
