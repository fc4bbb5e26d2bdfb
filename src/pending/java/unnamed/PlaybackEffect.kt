/*
 * Modifier node that draws its content and then, while its opacity value is above zero, a
 * rectangle over the whole canvas at that alpha; on attach it animates opacity toward 1 or 0.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlaybackEffect : ModifierNode(), DrawNode {
    lateinit var playerState: PlaybackStateObserver
    lateinit var opacity: ActiveThemeProgressState

    var job: Job? = null
    var startTime: Long = 0
    var paused = false
    var stopJob: Job? = null
    var looping = false
    var visible = false
    var enabled = false

    override fun onAttach() {
        requireLifecycleScope().launch {
            // Reads visible and enabled once, when the node attaches.
            opacity.animateTo(if (visible && enabled) 1f else 0f)
        }
    }

    override fun draw(drawScope: NodeDrawScope) {
        drawScope.drawContent()
        val alpha = (opacity.value as Number).toFloat()
        if (alpha > 0f)
            DrawUtils.drawRectWithDefaults(drawScope, startTime, 0L, drawScope.canvasScope.size, alpha, null, 114)
    }
}
