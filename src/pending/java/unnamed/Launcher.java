/*
 * Posts a TextFontCallback whose holder points back at this launcher to the owner's executor. If
 * creating or submitting it throws, the throwable goes to the owner's fail method instead of
 * propagating.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Launcher {
    public volatile ChannelHandle channel;
    public LaunchOwner owner;
    public volatile NodeVisitor job;

    public final void start() {
        LaunchOwner continuation = this.owner;

        try {
            TextFontCallback block = new TextFontCallback();
            block.holder = this;
            // The fence keeps the holder write ordered before the handoff, so the executor's
            // thread sees holder already set.
            VarHandle.storeStoreFence();
            continuation.executor.execute(block);
        } catch (Throwable e) {
            continuation.fail(e);
        }
    }
}
