/*
 * Forwards nested scroll and fling calls to the node that primaryNode's findNext returns,
 * answering zero when there is none. Only post-fling tries fallbackNode before zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollChain {
    var primaryNode: NestedScrollNode? = null
    var fallbackNode: NestedScrollNode? = null
    var scope: CoroutineScope? = null
    /**
     * The default provider reads scope at call time, so later assignments to scope are picked up.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return primaryNode?.findNext()?.dispatchPostFling(consumed, available)
            ?: // without a next node the fling goes to the fallback node
            fallbackNode?.dispatchPostFling(consumed, available) ?: Velocity(0L)
    }

    fun dispatchPreScroll(source: Int, available: Long): Long {
        return primaryNode?.findNext()?.dispatchPreScroll(source, available) ?: 0L
    }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        return primaryNode?.findNext()?.dispatchPreFling(available) ?: Velocity(0L)
    }

    fun dispatchPostScroll(consumed: Long, available: Long, source: Int): Long {
        return primaryNode?.findNext()?.dispatchPostScroll(consumed, available, source)
            ?: 0L
    }

    /**
     * When the provider yields null, an illegal-state error is raised through Preconditions2 with
     * the attach hint.
     */
    fun requireScope(): CoroutineScope {
        val scope = scopeProvider()
        if (scope != null) {
            return scope
        }
        Preconditions2.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return scope!!
    }
}
