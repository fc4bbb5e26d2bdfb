/*
 * Waits on pointer events until a decision can be made, and writes the decision into resultRef
 * rather than returning it. It stores a NodeHolder with the first event when every event changed
 * to up, and NoopHolder when the classification is 2. It stores ReadyHolder when any event is
 * consumed or out of bounds, in this pass or in the Final pass.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref

internal class SuspendResultCollector(
    val source: DispatchTarget,
    val resultRef: Ref.ObjectRef<Any?>,
) {
    suspend fun collect(value: LyricsFetcher) {
        var result = value.awaitEvent(source)

        while (true) {
            val zo = result
            val a1 = zo.events
            var notReady = false

            for (gp in a1) {
                if (!gp.changedToUp()) {
                    notReady = true
                    break
                }
            }

            if (!notReady) {
                val gp = a1[0]
                val nn = NodeHolder()
                nn.holder = gp
                VarHandle.storeStoreFence()
                resultRef.element = nn
                return
            }

            if (zo.classification == 2) {
                resultRef.element = NoopHolder.INSTANCE
                return
            }

            for (gp in a1) {
                if (gp.isConsumed() || gp.isOutOfBounds(value.host.size, value.touchPadding())) {
                    resultRef.element = ReadyHolder.INSTANCE
                    return
                }
            }

            // Check whether another handler consumed the event in the final pass
            val o2 = value.awaitEvent(DispatchTarget.Final)
            for (gp in o2.events) {
                if (gp.isConsumed()) {
                    resultRef.element = ReadyHolder.INSTANCE
                    return
                }
            }

            // Nothing was decided, so it waits for the next event on the source pass and checks
            // again.
            result = value.awaitEvent(source)
        }
    }
}
