/*
 * Adapts a FrameEndHost's scheduleFrameEndCallback to FrameEndScheduler, with equality and hash
 * taken from a function reference bound to delegate, so two adapters over the same delegate
 * compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FrameCallbackAdapter : FrameEndScheduler, FunctionAdapter {

    @JvmField var delegate: FrameEndHost? = null

    /**
     * Builds a fresh reference from the current delegate on each call.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(1, delegate, FrameEndHost::class.java, "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0)
    }

    override fun equals(other: Any?): Boolean {
        return other is FrameEndScheduler &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
