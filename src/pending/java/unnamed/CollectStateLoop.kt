/*
 * Passes each ready state to the collector and pulls the next one from the owner's executor,
 * stopping at a null, loading or error state.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun CollectStateLoop(
    collector: (ReadyState) -> Unit,
    stateHolder: Ref.ObjectRef<Any?>,
    owner: CollectorHost
) {
    while (true) {
        val state = stateHolder.element
        if (state == null) return
        if (state is LoadingState) return
        if (state is ErrorState) return

        if (state is ReadyState) {
            collector(state)
        }

        val executor = owner.executor

        // A missing executor stores null, which ends the loop on the next pass.
        stateHolder.element = if (executor != null) {
            executor.nextState() as StateValue?
        } else null
    }
}
