/*
 * Extends a send port with ways to take values out, either immediately or by suspending, and a way
 * to cancel with an optional cause; it also exposes one shared channel configuration.
 */
package unnamed

import java.util.concurrent.CancellationException

public interface TaskHandle : SendPort {
    public fun poll(): Any?

    public fun cancel(cause: CancellationException?)

    public suspend fun receiveResult(): Any?

    public suspend fun receive(): Any?

    public fun iterator(): ItemIterator

    public companion object {
        @JvmField
        public val INSTANCE_REF: ChannelConfig = ChannelConfig.instance
    }
}
