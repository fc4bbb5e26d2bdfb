package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Emits the closing interaction for a stored one and clears the state. */
internal suspend fun endInteraction(
    state: MutableState<iy0?>,
    interactionSource: MutableInteractionSource,
) {
    val current = state.value
    if (current != null) {
        interactionSource.emit(jy0())
        state.value = null
    }
}

/** Ends any stored interaction; when [active], starts, stores and emits a new one. */
internal suspend fun updateInteraction(
    active: Boolean,
    state: MutableState<iy0?>,
    interactionSource: MutableInteractionSource,
) {
    if (active) {
        // Ending first ensures a stored interaction always gets its closing event before a new one
        // is emitted, so at most one stays open.
        endInteraction(state, interactionSource)
        val interaction = iy0()
        state.value = interaction
        interactionSource.emit(interaction)
    } else {
        endInteraction(state, interactionSource)
    }
}

/** Wait → launch the reveal animation → wait → tween the target to 1f. */
internal suspend fun animateAfterDelay(
    scope: CoroutineScope,
    enabled: Boolean,
    targetAnim: Animatable<Float, AnimationVector1D>,
    revealAnim: Animatable<Float, AnimationVector1D>,
) {
    if (!enabled) return
    delay(120)

    // Launched separately so the reveal runs alongside the rest; awaiting it here would push the
    // target tween back by the reveal's whole duration.
    scope.launch {
        revealAnim.animateTo(1f)
    }
    // The target tween starts 380 ms after the call (120 + 260) and ends about 360 ms later.
    delay(260)

    targetAnim.animateTo(
        1f,
        tween(360, easing = uk0.a)
    )
}

/** Emits a release or a cancel for the stored press and clears the state. */
internal suspend fun finishPressInteraction(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val press = pressState.value
    if (press != null) {
        // Both events carry the original press so listeners can pair them with it.
        val interaction: Interaction =
            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        interactionSource?.emit(interaction)
        // Cleared even when interactionSource is null, so a later call emits nothing.
        pressState.value = null
    }
}
