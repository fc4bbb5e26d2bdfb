/*
 * Base for work run under a supervisorScope. runScoped sets isRunning, runs a ScopedRunnerBlock
 * that receives this runner and the given function, and clears isRunning once the scope returns.
 * The target, block and densityScope given at construction are kept as properties.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

abstract class ScopedRunner(
    target: RunTarget,
    block: Function2<*, *, *>,
    initialValue: DensityScope2
) {
    var isRunning: Boolean = false
    val target: RunTarget = target
    val block: Function2<*, *, *> = block
    var densityScope: DensityScope2 = initialValue
    val listeners: ObjectUtils = ObjectUtils(4)
    .also {
        it.primary = ListenerArray(true)
        it.secondary = ListenerArray(true)
    }
    suspend fun runScoped(function: Function2<*, *, *>) {
        this.isRunning = true
        val block = ScopedRunnerBlock(
            this, function, null, 28
        )
        supervisorScope(block as suspend CoroutineScope.() -> Any?)
        this.isRunning = false
    }

    companion object {
        /**
         * Calls consume on each item of the batch in index order; an item that is not an
         * AccessibilityAction throws ClassCastException after all earlier items have already been
         * consumed.
         */
        fun consumeAll(batch: EventBatch) {
            val items = batch.items
            val size = items.size
            var i = 0
            while (i < size) {
                (items[i] as AccessibilityAction).consume()
                i++
            }
        }
    }
}
