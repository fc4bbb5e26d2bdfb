package unnamed;

import kotlin.Unit;

/**
 * Closing the handle sends one Unit value through channel instead of releasing anything itself.
 */
public final class ClosableChannel implements ScopeHandle {
    public ChannelScope scope;
    public ExecutorCore channel;

    @Override // unnamed.ScopeHandle
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
