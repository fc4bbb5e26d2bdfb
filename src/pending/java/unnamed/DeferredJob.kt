/*
 * Exposes the outcome held in its state through Awaitable: result reports an error while the state
 * is incomplete, rethrows a failed state's cause and otherwise unboxes the stored value.
 */
package unnamed

class DeferredJob(active: Boolean) : kotlinx.coroutines.e(active), Awaitable {
    override val result: Any?
        get() =
            when (val state = E()) {
                is IncompleteState -> {
                    ComposeRememberHelper.awaitmentError("This job has not completed yet")
                    null
                }
                is FailedState -> throw state.cause
                else -> JobStates.unbox(state)
            }

    override suspend fun awaitSuspend(): Any? {
        return n()
    }
}
