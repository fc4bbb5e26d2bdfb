package unnamed

/**
 * One frame of the main screen's page transition: the four values the animation hands to the
 * screen's frame state (MainScreen starts it at 1, 1, 1, 0).
 */
data class AnimationFrame(
    val progress: Float,
    val alpha: Float,
    val scale: Float,
    val offset: Float,
)
