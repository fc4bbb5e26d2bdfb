/*
 * Drives a renderer value toward the latest lyric sync position. It animates once to the starting
 * target, then loops until the state is finished. Each pass awaits a new state, records its x and
 * y in the error reporter's trackers, merges any state already waiting, and animates to the new
 * target.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

internal suspend fun syncLyricLine(
    animationScope: SyncAnimationScope,
    host: LyricRenderHost,
    animationSpec: LyricRenderer,
    latestState: Ref.ObjectRef<LyricSyncState>
) {
    val renderer = host.renderer
    val initialTarget = animationSpec.progressOf(animationSpec.clamp(latestState.element.position))
    renderer.setValue(
        renderer.clamp(
            animationScope.animate(1, renderer.fromRaw(renderer.toRaw(initialTarget)))
        )
    )
    while (!latestState.element.finished) {
        // Finished is checked only after animating, so the final state is still rendered before
        // the loop ends.
        latestState.element = coroutineScope { awaitNextState(host.executor) }
        val state = latestState.element
        // The position packs x into the high 32 bits and y into the low 32 bits.
        host.errorReporter.xTracker.addPoint(Float.fromBits((state.position shr 32).toInt()), state.timestamp)
        host.errorReporter.yTracker.addPoint(Float.fromBits((state.position and 0xffffffffL).toInt()), state.timestamp)
        // A second state that is already waiting is also recorded and merged in, so one animation
        // covers both states.
        var polled = LyricRenderHost.pollState(host.executor)
        if (polled != null) {
            host.errorReporter.xTracker.addPoint(Float.fromBits((polled.position shr 32).toInt()), polled.timestamp)
            host.errorReporter.yTracker.addPoint(Float.fromBits((polled.position and 0xffffffffL).toInt()), polled.timestamp)
            latestState.element = latestState.element.merge(polled)
        }
        val target = animationSpec.progressOf(animationSpec.clamp(latestState.element.position))
        renderer.setValue(
            renderer.clamp(
                animationScope.animate(1, renderer.fromRaw(renderer.toRaw(target)))
            )
        )
    }
}
