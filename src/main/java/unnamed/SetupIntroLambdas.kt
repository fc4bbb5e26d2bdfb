package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.util.lerp

// R8's merged lambda classes that the setup intro (SetupIntroScreenContent) builds, with only the
// kinds it builds; their fields keep the names the intro sets.

/** Kind 4: the intro's backdrop in colour selectedKey, clearing as the wizard fades in with colors. */
class ColorKeyHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var selectedKey = 0L
    @JvmField var colors: Animatable<*, *>? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawRect(Color(selectedKey.toULong()), alpha = 1f - (colors!!.value as Float))
        return Unit
    }
}

/** Kind 2: the skip hint fades by the alpha that value reads. */
class ValueProviderCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var value: Function0<*>? = null

    override fun invoke(p1: Any?): Any? {
        (p1 as GraphicsLayerScope).alpha = (value!!.invoke() as Number).toFloat()
        return Unit
    }
}

/**
 * The sung line (line 3 of the sample lyric, state) and the logo card. The line sits where the
 * scrolling puts it and lights up word by word in the logo's accents: word i ends at character
 * items[i] and lights from labels[i] seconds; it fades as the capsule swells. From 4.83 s the logo
 * grows in the card, and it fades while the glow moves to the header's logo from 6.05 s.
 */
class IntroSectionHandler : (Any?) -> Any? {
    @JvmField var waveform: WaveformPathBuilder? = null
    @JvmField var state: TextLayoutResult? = null
    @JvmField var items: List<*>? = null
    @JvmField var labels: List<*>? = null
    @JvmField var durationMillis = 0L
    @JvmField var motion: GlowColors? = null
    @JvmField var scope: MutableFloatState? = null

    override fun invoke(p1: Any?): Any? {
        val draw = p1 as DrawScope
        val layout = waveform!!
        val line = state!!
        val colors = motion!!
        val time = scope!!.floatValue
        val lineAlpha = Easing.fadeProgress(time, 0f, 0.6f) * lerp(1f, 0.3f, Easing.ease(LyricConstants.amplitudeFor(time, 3))) *
            (1f - Easing.fadeProgress(time, 4.05f, 0.3f))
        if (lineAlpha > 0f) {
            val top = 3 * layout.mediumGap + layout.belowCardY - LyricConstants.offsetFor(3, time, layout.mediumGap) -
                line.size.height / 2f
            val origin = Offset(layout.margin, top)
            draw.drawText(line, Color(durationMillis.toULong()), origin, lineAlpha)
            val accent = Brush.horizontalGradient(
                listOf(Color(colors.startColor.toULong()), Color(colors.endColor.toULong())),
                origin.x, origin.x + line.size.width,
            )
            var wordStart = 0
            for (i in items!!.indices) {
                val wordEnd = items!![i] as Int
                val lit = Easing.clampUnit((time - (labels!![i] as Float)) / 0.25f)
                if (lit > 0f && wordEnd > wordStart) {
                    val left = line.getBoundingBox(wordStart).left
                    val right = line.getBoundingBox(wordEnd - 1).right
                    draw.clipRect(origin.x + left, origin.y, origin.x + lerp(left, right, lit), origin.y + line.size.height) {
                        drawText(line, accent, origin, lineAlpha)
                    }
                }
                wordStart = wordEnd
            }
        }
        val logoAlpha = Easing.fadeProgress(time, 4.83f, 0.3f) * (1f - Easing.springProgress(time, 6.05f, 0.88f, 120f))
        if (logoAlpha > 0f) {
            val card = layout.cardBounds!!
            SetupComponents.drawSetupProgress(
                draw, Geometry.topLeft(card), Geometry.size(card), colors,
                Easing.springProgress(time, 4.93f, 0.74f, 130f), Easing.springProgress(time, 5.05f, 0.6f, 200f),
                Easing.springProgress(time, 5.13f, 0.6f, 200f), Easing.springProgress(time, 5.2f, 0.7f, 160f),
                Easing.fadeProgress(time, 5.2f, 0.2f), logoAlpha, 1f, 0f,
            )
        }
        return Unit
    }
}
