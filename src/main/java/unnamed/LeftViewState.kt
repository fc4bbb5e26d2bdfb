package unnamed

/**
 * The YoYo show or hide animation of a view (playShowAnimation, playHideAnimation), kept in its
 * R.id.tag_state tag; the island's left view is one.
 */
class LeftViewState(
    /** Set while the view plays its exit animation. */
    @JvmField var exiting: Boolean,
) {
    /** Still the view's running animation: its listeners act only while this holds. */
    @JvmField
    var active = true

    /** The end callback has not run yet (YoYoAnimatorListener runs it once). */
    @JvmField
    var armed = true

    /** The view's animation was stopped ([YoYoAnimationHelper.stopAnimation]): it no longer exits. */
    fun reset() {
        exiting = false
    }

    /** The animation ended or was cancelled: this state no longer runs. */
    fun release() {
        active = false
        reset()
    }
}
