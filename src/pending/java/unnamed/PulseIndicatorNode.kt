/*
 * Draws a black overlay on a node's content to show press, hover and focus. onAttach collects the
 * interaction source's events into three flags and invalidates drawing whenever a flag changes.
 * onEvent then draws the content and, on top of it, an overlay at 0.3 alpha while pressed, at 0.1
 * alpha while hovered or focused, and nothing otherwise.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.launch

class PulseIndicatorNode : ModifierNode(), DrawableObserver {
    /**
     * Must be set before attach: if it is null, the launched coroutine ends at once and the flags
     * never change.
     */
    var interactionSource: InteractionSource? = null

    var pressed = false
    var hovered = false
    var focused = false

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource?.interactions?.collect { interaction ->
                val old = Triple(pressed, hovered, focused)
                // Interactions of any other type leave all three flags as they are, so no redraw
                // is requested.
                when (interaction) {
                    is PressInteraction.Press -> pressed = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed = false
                    is HoverInteraction.Enter -> hovered = true
                    is HoverInteraction.Exit -> hovered = false
                    is FocusInteraction.Focus -> focused = true
                    is FocusInteraction.Unfocus -> focused = false
                }
                // Draw is invalidated when a flag changed, so the overlay follows at once.
                if (Triple(pressed, hovered, focused) != old) ComposeUtils.invalidateDraw(this@PulseIndicatorNode)
            }
        }
    }

    override fun onEvent(ux: ActionTarget) {
        with(ux) {
            drawContent()
            val scope = drawScope
            // Press takes priority: a node that is pressed and hovered at once draws only the 0.3
            // overlay.
            if (pressed) {
                drawRectWithDefaults(color = Rgb.withAlpha(0.3f, Rgb.Black), size = scope.size)
            } else if (hovered || focused) {
                drawRectWithDefaults(color = Rgb.withAlpha(0.1f, Rgb.Black), size = scope.size)
            }
        }
    }
}
