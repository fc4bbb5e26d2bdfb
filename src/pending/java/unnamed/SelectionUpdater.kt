/*
 * Follows a pointer gesture through paired main and final dispatch passes and writes the results
 * into the shared refs: whether classification 2 occurred, which event is selected, and which
 * current event matches it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionUpdater(
    private val changed: Ref.BooleanRef,
    private val selected: Ref.ObjectRef<LyricsLine2>,
    private val matched: Ref.ObjectRef<LyricsLine2?>,
) {
    /**
     * The loop ends when every event is up (an empty list counts), when an event is consumed or
     * out of bounds, or on classification 2, yet the final pass is still awaited within that
     * iteration.
     */
    suspend fun LyricsFetcher.run() {
        var exit = false
        while (!exit) {
            val prepass = awaitEvent(DispatchTarget.Main)
            if (prepass.events.all { SpringSpecs.isUp(it) }) {
                exit = true
            }
            for (event in prepass.events) {
                if (event.isConsumed ||
                    SpringSpecs.isOutOfBounds(event, node.approachAngleDegrees, touchPadding)
                ) {
                    exit = true
                    break
                }
            }
            // Classification 2 ends the loop, but only after the final pass below
            if (prepass.classification == 2) {
                changed.element = true
                exit = true
            }
            val finalPass = awaitEvent(DispatchTarget.Final)
            for (event in finalPass.events) {
                if (event.isConsumed) {
                    exit = true
                    break
                }
            }
            val poseMatched = CoroutineRetry.isPointerUp(prepass, selected.element.id)
            if (poseMatched) {
                // When no event is pressed, the loop breaks at once and leaves both refs
                // unchanged.
                selected.element = prepass.events.firstOrNull { it.pressed } ?: break
                matched.element = selected.element
                continue
            }
            val match = prepass.events.firstOrNull {
                LyricSettingsUtils.isSameValue(it.id, selected.element.id)
            }
            // Becomes null when no event in the main pass carries the selected id.
            matched.element = match
        }
    }
}
