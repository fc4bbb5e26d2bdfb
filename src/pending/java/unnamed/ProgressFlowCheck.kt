/*
 * Runs the owner's block with the channel's progress flow wrapped by a ProgressWatcher. It fails
 * with an error if progressSeen is still false afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ProgressFlowCheck(
    private val owner: BackGestureHandler
) {
    suspend fun invokeSuspend(): Any? {
        // A disabled owner skips the block entirely and returns Unit.
        if (!owner.isEnabled()) return Unit
        val progressSeen = Ref.BooleanRef()
        val block = owner.block
        val progressFlow = ReceiveFlow(owner.channel, true)
        val watchProgress = ProgressWatcher(progressSeen, null)
        block(WatchedFlow().apply {
            upstream = progressFlow
            action = watchProgress
        })
        return if (progressSeen.element) {
            Unit
        } else {
            Logger4.fail("You must collect the progress flow")
            null
        }
    }
}
