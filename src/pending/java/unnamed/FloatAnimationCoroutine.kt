package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Coroutine body selected by [variant]: either pushes a single zero value,
 * or waits frame after frame while the given scope stays active.
 */
class FloatAnimationCoroutine(
    val variant: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (variant) {
            0 -> (p1 as SuspendInvoker).accept(0.0f)
            else -> {
                val scope = p1 as CoroutineScope
                // The loop ends only once the scope is inactive. Each pass suspends until the next
                // frame.
                while (true) {
                    if (!CoroutineChecks.isActive(scope.coroutineContext)) {
                        break
                    }
                    Dispatchers2.clockOf(coroutineContext).awaitFrame(ArgMapper(15))
                }
            }
        }
    }
}
