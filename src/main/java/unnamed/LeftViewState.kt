package unnamed

/** The animation state of the island's left view, kept in its R.id.tag_state tag. */
class LeftViewState {
    /** Set while the view plays its exit animation. */
    @JvmField
    var exiting = false

    /** The view's animation was stopped ([YoYoAnimationHelper.stopAnimation]): it no longer exits. */
    fun reset() {
        exiting = false
    }
}
