// Stand-in for miuix's Slider, its colours and haptics mode (miuix is not served).
@file:JvmName("Constants")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** miuix's Slider haptics (SliderTickState): none, or at the range's edges and at each step or key point. */
enum class StepMode { None, Step }

/** miuix's Slider colours: the filled part (enabled and not), the track and the thumb. */
class SliderColors(val foregroundColor: Color, val disabledForegroundColor: Color, val backgroundColor: Color, val thumbColor: Color)

/**
 * miuix's Slider, whose body the first commit lacks: a track of [height] dp filled up to [value]
 * and a thumb; dragging or pressing moves it (the first commit's SliderStepLambda, its haptics
 * SliderTickState), the fraction becomes a value snapped to the steps or key points
 * (SnapRangeMapper 0) and the semantics carry the range and its SetProgress (SnapRangeMapper 1).
 * Its restart is the first commit's SliderPreviewWrapper.
 */
fun Slider(
    value: Float, onValueChange: Function1<Float, Unit>, modifier: Modifier?, enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>?, steps: Int, onValueChangeFinished: Function0<Unit>?, height: Float,
    colors: SliderColors?, stepMode: StepMode?, showKeyPoints: Boolean, keyPoints: List<Float>?, magnetThreshold: Float,
    av: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    av.startRestartGroup(-1588327447)
    val set = { bit: Int -> defaults and (1 shl bit) != 0 }
    val mod = if (set(2)) Modifier else modifier!!
    val on = if (set(3)) true else enabled
    val range = if (set(4)) 0f..1f else valueRange!!
    val stepCount = if (set(5)) 0 else steps
    val finished = if (set(6)) null else onValueChangeFinished
    val size = if (set(7)) 28f else height
    val mode = if (set(9)) StepMode.Step else stepMode!!
    val shown = if (set(10)) false else showKeyPoints
    val points = if (set(11)) null else keyPoints
    val magnet = if (set(12)) 0.02f else magnetThreshold
    val body: @Composable () -> Unit = {
        val theme = MiuixTheme.colorScheme
        val palette = if (set(8)) SliderColors(theme.primary, theme.secondaryContainer, theme.secondaryContainer, Color.White) else colors!!
        SliderContent(value, onValueChange, mod, on, range, stepCount, finished, size, palette, mode, shown, points, magnet)
    }
    tk.J(-1588327448, body, av).invoke(av, 1)
    av.endRestartGroup()?.d = SliderPreviewWrapper().also {
        it.initialValue = value; it.onValueChange = onValueChange; it.modifier = mod; it.enabled = on
        it.valueRange = range; it.steps = stepCount; it.onValueChangeFinished = finished; it.sliderWidth = size
        it.colors = colors; it.stepMode = mode; it.interactive = shown; it.tickLabels = points; it.fraction = magnet
        it.changed = changed; it.changed1 = changed1; it.changed2 = defaults
    }
}

@Composable
private fun SliderContent(
    value: Float, onValueChange: Function1<Float, Unit>, modifier: Modifier, enabled: Boolean,
    range: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: Function0<Unit>?, height: Float,
    colors: SliderColors, stepMode: StepMode, showKeyPoints: Boolean, keyPoints: List<Float>?, magnetThreshold: Float,
) {
    val span = range.endInclusive - range.start
    val anchors = keyPoints.orEmpty().map { (it - range.start) / span }.toFloatArray()
    val mapper = SnapRangeMapper(0).also { it.anchors = anchors; it.range = range; it.threshold = magnetThreshold; it.steps = steps }
    val change = rememberUpdatedState<Function1<Float, Unit>> { fraction -> onValueChange(mapper.invoke(fraction) as Float) }
    val thumbPx = with(androidx.compose.ui.platform.LocalDensity.current) { height.dp.toPx() }
    val tickState = remember { SliderTickState() }
    val position = remember { mutableFloatStateOf(0f) }
    val end = remember { mutableFloatStateOf(0f) }
    val step = remember { SliderStepLambda() }
    step.reversed = LocalLayoutDirection.current == LayoutDirection.Rtl
    step.thumbSize = thumbPx
    step.callback = change
    step.tickState = tickState
    step.stepMode = stepMode
    step.controllerProvider = LocalHapticFeedback.current
    step.positionState = position
    step.endState = end
    val fraction = if (span == 0f) 0f else ((value - range.start) / span).coerceIn(0f, 1f)
    val semantics = SnapRangeMapper(1).also { it.threshold = value; it.range = range; it.steps = steps; it.anchors = rememberUpdatedState(onValueChange) }
    Canvas(
        modifier.fillMaxWidth().height(height.dp).onSizeChanged { end.floatValue = it.width.toFloat() }
            .semantics { semantics.invoke(this) }
            .draggable(
                rememberDraggableState { step.invoke(it) }, Orientation.Horizontal, enabled, startDragImmediately = true,
                onDragStarted = { start ->
                    tickState.reset(fraction, 0f..1f, fraction)
                    position.floatValue = if (step.reversed) end.floatValue - start.x else start.x
                    step.invoke(0f)
                },
                onDragStopped = { onValueChangeFinished?.invoke() },
            ),
    ) {
        val radius = CornerRadius(size.height / 2)
        val filled = thumbPx / 2 + fraction * (size.width - thumbPx)
        val left = if (step.reversed) size.width - filled - thumbPx / 2 else 0f
        drawRoundRect(colors.backgroundColor, cornerRadius = radius)
        drawRoundRect(if (enabled) colors.foregroundColor else colors.disabledForegroundColor, Offset(left, 0f),
            Size(filled + thumbPx / 2, size.height), radius)
        if (showKeyPoints) anchors.forEach {
            drawCircle(colors.thumbColor, size.height / 8, Offset(thumbPx / 2 + it * (size.width - thumbPx), size.height / 2))
        }
        drawCircle(colors.thumbColor, size.height * 0.4f, Offset(if (step.reversed) size.width - filled else filled, size.height / 2))
    }
}
