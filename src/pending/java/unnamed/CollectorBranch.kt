/*
 * Receives emitted values and handles them in one of three ways, chosen by t at construction. The
 * stateHolder, target and value fields must be set before emit runs, because each branch casts
 * them to concrete types.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext

/**
 * Collector whose behavior is selected by [t].
 */
class CollectorBranch(
    private val t: Int,
) : SuspendInvoker<Any?> {

    var stateHolder: Any? = null
    var target: Any? = null
    var value: Any? = null

    override suspend fun emit(value: Any?) {
        when (t) {
            // A true emission stores the result of the predicate held in stateHolder, applied to
            // the child scope's current and target values. A false emission stores false without
            // calling the predicate.
            0 -> {
                (target as ScopedState<Boolean>).setValue(
                    if (value as Boolean)
                        ((stateHolder as MutableState<*>).value as Function2<Any?, Any?, Boolean>).invoke(
                        (this.value as NamedChildScope).currentValue,
                        (this.value as NamedChildScope).targetValue.value,
                    )
                    else
                        false,
                )
            }
            // Only an in-progress state with direction -1 acts. Its latest event's normal goes to
            // target when stateHolder holds a non-null position, and to the value field otherwise.
            1 -> {
                (value as ResolvedValue).let {
                    if (it is InProgressState && it.direction == -1) {
                        val finalNormal = it.latestEvent.normal
                        if ((stateHolder as MutableState<*>).value as CascadingItemPosition? != null) {
                            (target as qb).f(finalNormal)
                        } else {
                            (this.value as qb).f(finalNormal)
                        }
                    }
                }
            }
            else -> (target as CoroutineContext).withCoroutineContext(value, this.value, stateHolder as MultiStepSuspendLambda)
        }
    }
}
