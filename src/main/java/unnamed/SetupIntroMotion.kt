package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.animation.core.Easing as CurveEasing

// The setup intro's own timing, sample lyric and drawing helpers (SetupIntroScreenContent and the
// layers it builds). Times are seconds on the intro's clock, which runs from 0 to 7.15.

/** The logo's colours (SetupComponents.resolveLogoColors), packed Color values. */
class GlowColors {
    @JvmField var panelColor = 0L
    @JvmField var dotColor = 0L
    @JvmField var startColor = 0L
    @JvmField var endColor = 0L
    @JvmField var glowColor = 0L
}

/** The intro's curves: eased steps over a time window and spring steps. */
object Easing {
    @JvmField
    val curve: CurveEasing = FastOutSlowInEasing

    @JvmStatic
    fun clampUnit(value: Float): Float = value.coerceIn(0f, 1f)

    /** The curve over 0..1; values outside are clamped first. */
    @JvmStatic
    fun ease(fraction: Float): Float = curve.transform(clampUnit(fraction))

    /** 0 before start, 1 after start + duration, eased in between. */
    @JvmStatic
    fun fadeProgress(time: Float, start: Float, duration: Float): Float = ease((time - start) / duration)

    /**
     * A slightly underdamped spring of the given stiffness released at start: 0 before it, 1 from
     * start + duration on, and overshooting a little in between.
     */
    @JvmStatic
    fun springProgress(time: Float, start: Float, duration: Float, stiffness: Float): Float {
        val t = time - start
        if (t <= 0f) return 0f
        if (t >= duration) return 1f
        val omega = sqrt(stiffness)
        val damping = 0.7f
        val dampedOmega = omega * sqrt(1f - damping * damping)
        return 1f - exp(-damping * omega * t) *
            (cos(dampedOmega * t) + damping * omega / dampedOmega * sin(dampedOmega * t))
    }
}

/**
 * The intro's sample lyric: its lines (slotIndices), the order in which the lines other than the
 * sung line 3 fly into the capsule, and the reading position that scrolls to line 3.
 */
object LyricConstants {
    @JvmField
    val slotIndices: List<String> = listOf(
        "Every song has words",
        "Some drift and fade",
        "Catch them as it plays",
        "Lyrics, right where you look",
        "Island, card, lock screen",
    )

    @JvmField
    val animatedIndices: IntArray = intArrayOf(2, 4, 1, 0)

    /** The line being read: line 0 at the start, line 3 by 1 s. */
    private fun focusAt(time: Float): Float = 3f * Easing.fadeProgress(time, 0.1f, 0.9f)

    /** How far the lines have scrolled up at a time. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun offsetFor(index: Int, time: Float, spacing: Float): Float = focusAt(time) * spacing

    /** A line's distance in lines from the one being read; it dims and blurs with it. */
    @JvmStatic
    fun amplitudeFor(time: Float, index: Int): Float = abs(index - focusAt(time))

    /**
     * One lyric line, drawn in color with inset pixels of room around it for the blur, placed,
     * scaled, faded and blurred by the Insets5 that offset returns on every frame.
     */
    @Composable
    @JvmStatic
    fun renderSlot(layout: TextLayoutResult, color: Long, inset: Float, offset: () -> Any?) {
        val size = with(LocalDensity.current) {
            Size(layout.size.width + 2 * inset, layout.size.height + 2 * inset).toDpSize()
        }
        Canvas(
            Modifier.graphicsLayer {
                val place = offset() as Insets5
                translationX = place.offsetX
                translationY = place.offsetY
                scaleX = place.scale
                scaleY = place.scale
                alpha = place.alpha
                renderEffect = if (place.blurRadius > 0.3f) BlurEffect(place.blurRadius, place.blurRadius) else null
            }.size(size),
        ) {
            drawText(layout, Color(color.toULong()), Offset(inset, inset))
        }
    }
}

/** The capsule's waveform: bars across the capsule that rise and fall with the clock. */
object GlowBackdrop {
    /**
     * The bars in the logo's accent gradient. With a block (the logo's block and its corner
     * radius, as PillBackgroundDrawer passes them) they rise out of it: they fill the block grown
     * toward bounds by progress, clipped to its rounded corners; without one, bounds.
     */
    @JvmStatic
    fun draw(
        scope: DrawScope, bounds: Rect, time: Float, colors: GlowColors, alpha: Float, block: Rect?, blockRadius: Float,
        progress: Float,
    ) {
        val area = if (block != null) lerp(block, bounds, progress) else bounds
        if (alpha <= 0f || area.width <= 0f || area.height <= 0f) return
        val fill = Brush.horizontalGradient(
            listOf(Color(colors.startColor.toULong()), Color(colors.endColor.toULong())), area.left, area.right,
        )
        val bars = 5
        val step = area.width / (2 * bars + 1)
        val corner = CornerRadius(lerp(blockRadius, area.height / 2f, progress))
        scope.clipPath(Path().apply { if (block != null) addRoundRect(RoundRect(area, corner)) else addRect(area) }) {
            for (i in 0 until bars) {
                val swing = abs(sin(time * 6f + i * 1.3f))
                val height = area.height * (0.3f + 0.4f * swing)
                drawRoundRect(
                    fill, Offset(area.left + step * (2 * i + 1), area.center.y - height / 2f), Size(step, height),
                    CornerRadius(step / 2f), alpha,
                )
            }
        }
    }
}

/** The sparkles around the logo card. */
object GlowGeometry {
    /** Corners of the 476 x 152 logo grid where the four sparkles sit. */
    private val sparkles = floatArrayOf(466f, 8f, 14f, 140f, 250f, 2f, 420f, 148f)

    /**
     * Four four-pointed stars on the card at topLeft and size, each grown by its spring; they show
     * with appear and alpha, twinkle smaller as fadeOut runs and shrink with remaining.
     */
    @JvmStatic
    fun drawSparkles(
        scope: DrawScope, topLeft: Offset, size: Size, colors: GlowColors, first: Float, second: Float, third: Float,
        fourth: Float, appear: Float, alpha: Float, fadeOut: Float, remaining: Float,
    ) {
        val shown = Easing.clampUnit(appear * alpha)
        if (shown <= 0f) return
        val unit = size.width / 476f
        val springs = floatArrayOf(first, second, third, fourth)
        for (i in springs.indices) {
            val radius = 14f * unit * springs[i] * (1f - 0.4f * fadeOut) * (0.5f + 0.5f * remaining)
            if (radius <= 0f) continue
            val cx = topLeft.x + sparkles[2 * i] * unit
            val cy = topLeft.y + sparkles[2 * i + 1] * size.height / 152f
            val waist = radius * 0.22f
            val star = Path().apply {
                moveTo(cx, cy - radius)
                lineTo(cx + waist, cy - waist)
                lineTo(cx + radius, cy)
                lineTo(cx + waist, cy + waist)
                lineTo(cx, cy + radius)
                lineTo(cx - waist, cy + waist)
                lineTo(cx - radius, cy)
                lineTo(cx - waist, cy - waist)
                close()
            }
            val color = if (i % 2 == 0) colors.startColor else colors.endColor
            scope.drawPath(star, Color(color.toULong()), shown)
        }
    }
}
