package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The setup wizard's intro, shown over the wizard (SetupMainScreen) until onFinish: the sample
 * lyric scrolls, its lines fly into a capsule that beats with them, the capsule drops into the
 * logo card, and the card's glow moves to the header's logo (exitTarget gives its coordinates)
 * while the wizard fades in with introProgress; onReveal shows the wizard's pages on the way. A tap
 * plays the intro five times as fast.
 */
fun SetupIntroOverlay(
    exitTarget: Function0<*>, introProgress: Animatable<*, *>, onReveal: Function0<*>, onFinish: Function0<*>,
    av: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = { IntroOverlay(exitTarget, introProgress, onReveal, onFinish) }
    // The force bit: body is a new lambda each time, so its own group must not be skipped as unchanged.
    tk.J(-1348706241, body, av).invoke(av, changed or 1)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun IntroOverlay(
    exitTarget: Function0<*>, introProgress: Animatable<*, *>, onReveal: Function0<*>, onFinish: Function0<*>,
) {
    val clock = remember { mutableFloatStateOf(0f) }
    val fast = remember { mutableStateOf(false) }
    val ownCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val logoRegion = remember { mutableStateOf<Rect?>(null) }
    val reveal = rememberUpdatedState { onReveal.invoke(); Unit }
    val finish = rememberUpdatedState { onFinish.invoke(); Unit }
    val view = LocalView.current
    LaunchedEffect(Unit) {
        val beats = LyricConstants.animatedIndices.indices.map { (it * 0.34f + 1.98f + 0.5f) to 0.18f }
        LyricProgressAnimator(
            beats, { exitTarget.invoke() as LayoutCoordinates? }, introProgress as Animatable<Float, AnimationVector1D>,
            clock, fast, HapticsController(view), ownCoordinates, logoRegion, reveal, finish,
        ).run()
    }
    val measurer = rememberTextMeasurer()
    val lines = remember(measurer) {
        LyricConstants.slotIndices.map { measurer.measure(it, TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)) }
    }
    val sung = LyricConstants.slotIndices[3]
    val wordEnds = Regex("\\S+").findAll(sung).map { it.range.last + 1 }.toList()
    val colors = LocalColors.current
    val palette = SetupComponents.resolveLogoColors(Composer.of(currentComposer))
    val content = SetupIntroScreenContent().apply {
        anchorDensity = LocalDensity.current
        animatedRingSweepDegrees = colors.background.value.toLong()
        this.colors = introProgress
        dependencies = lines[3]
        entries = wordEnds
        endPages = wordEnds.indices.map { 1.0f + it * 0.25f }
        exitClockMillis = colors.onBackground.value.toLong()
        fps = palette
        initialComboKey = { Easing.fadeProgress(clock.floatValue, 0.8f, 0.5f) * (1f - Easing.fadeProgress(clock.floatValue, 5.31f, 0.24f)) }
        planeNormalZ = lines[3].size.height
        relatedStatuses = lines
        scope = clock
        screenAlpha = null
        screenOffset = Color(palette.startColor.toULong()).copy(alpha = 0.4f).value.toLong()
        setupNavController = logoRegion
    }
    BoxWithConstraints(
        Modifier.fillMaxSize().onPlaced { ownCoordinates.value = it }.pointerInput(Unit) { detectTapGestures { fast.value = true } },
    ) {
        content.invoke(BoxConstraintsScope(this), Composer.of(currentComposer), 0)
    }
}

/** foundation's BoxWithConstraintsScope as the intro's content reads it: the box scope and the maximum size in pixels. */
class BoxConstraintsScope(scope: BoxWithConstraintsScope) {
    @JvmField val boxScope: BoxScope = scope
    @JvmField val maxWidth: Int = scope.constraints.maxWidth
    @JvmField val maxHeight: Int = scope.constraints.maxHeight
}

/** The intro's haptic ticks, as HapticFeedbackConstants on the composition's view. */
class HapticsController(private val view: View) {
    fun perform(feedbackConstant: Int) {
        view.performHapticFeedback(feedbackConstant)
    }
}
