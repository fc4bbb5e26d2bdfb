/*
 * Draws one lyric line as it morphs from one text layout to another, with progress steering every
 * interpolation. Construction pairs the two layouts glyph by glyph and builds text runs for each
 * glyph. draw then paints the shadow, each glyph stretched to its interpolated span, and a
 * fading-edge mask. snapshot captures the same interpolated state as a new TextLayoutSnapshot.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricLine

class LyricLineRenderer(
    val fromStyle: TextLayoutSnapshot,
    val toStyle: TextLayoutSnapshot,
    val fromOffsetX: Int,
    val toOffsetX: Int,
    val lyricLine: LyricLine,
    val opacity: Float,
) {
    @JvmField var progress: Float = 0f
    val lineMorph = StateHolder5(0).apply {
        primary = fromStyle.geometry
        secondary = toStyle.geometry
        // Both layouts must split the text into the same character ranges.
        val fromGlyphs = fromStyle.geometry.glyphs
        val toGlyphs = toStyle.geometry.glyphs
        // require throws IllegalArgumentException, so a mismatched pair fails at construction
        // instead of lerpStart and lerpEnd pairing the wrong glyphs.
        require(fromGlyphs.size == toGlyphs.size)
        for ((from, to) in fromGlyphs.zip(toGlyphs)) {
            require(from.charStart == to.charStart && from.charEnd == to.charEnd)
        }
    }
    /**
     * Scratch paint shared by every glyph: draw rewrites its alpha and its typeface per run, and
     * the shadow pass is left to the ShadowRenderer.
     */
    val textPaint = TextPaint(fromStyle.paint).apply {
        clearShadowLayer()
    }
    /**
     * One list of runs per glyph of the from layout, built from that glyph's slice of the from
     * text; draw indexes it by the same glyph index.
     */
    val textLayouts = run {
        val layouts = TextPaint(fromStyle.paint)
        fromStyle.geometry.glyphs.map { glyph ->
            val text = fromStyle.text.substring(glyph.charStart, glyph.charEnd)
            buildTextRuns(
                text,
                glyph.naturalStart,
                TextRunCallback(28).apply { target = this@LyricLineRenderer },
                SwitchLambda(1).apply { target = layouts },
            )
        }
    }
    /**
     * Unit-wide horizontal gradients used with DST_IN: fillGradient fades out the left edge and
     * reverseGradient the right edge, once they are scaled to the edge width.
     */
    val fillGradient = makeGradientPaint(Color.TRANSPARENT, Color.BLACK)
    val reverseGradient = makeGradientPaint(Color.BLACK, Color.TRANSPARENT)

    companion object {
        @JvmStatic
        fun makeGradientPaint(startColor: Int, endColor: Int) = Paint().apply {
            shader = LinearGradient(
                0f,
                0f,
                1f,
                0f,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    fun draw(
        canvas: Canvas,
        reversed: Boolean,
        width: Int,
        height: Int,
        highlightWidth: Float,
        shadowPaint: TextPaint,
    ) {
        val fromPaint = fromStyle.paint
        val toPaint = toStyle.paint
        // The from end is dimmed by opacity while the to end keeps its own alpha; for example,
        // from alpha 200 with opacity 0.5 starts the blend at 100.
        textPaint.alpha =
            LyricTextUtils.interpolate(fromPaint.alpha * opacity, toPaint.alpha.toFloat(), progress)
                .toInt()

        val layout = lineMorph.secondary as LineTimeline
        val totalTextWidth = layout.totalWidth
        // Amount of text shifted left out of the clip by the translate below: the whole line when
        // reversed, otherwise all but highlightWidth.
        val drawnTextWidth =
            if (reversed) totalTextWidth else (totalTextWidth - highlightWidth)
        val snap = lineMorph.primary as LineTimeline
        val lastIndex = snap.glyphs.lastIndex
        if (lastIndex < 0) return

        // How far the text runs past the visible window on the fading side, capped at
        // fadingEdgeLength; forward, drawnTextWidth 300 with the first glyph at 0 and length 40
        // gives 40, and a negative overshoot gives 0.
        val fadingEdgeWidth = if (reversed) {
            val rightEnd = lineMorph.lerpEnd(progress, lastIndex)
            (rightEnd - (width + drawnTextWidth))
        } else {
            val leftStart = lineMorph.lerpStart(progress, 0)
            (drawnTextWidth - leftStart)
        }.coerceIn(0f, toStyle.fadingEdgeLength)

        val save = canvas.save()
        try {
            canvas.clipRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            )
            canvas.translate(-drawnTextWidth, 0f)
            // An offscreen layer is only needed when a fading edge is masked in.
            val layer = if (fadingEdgeWidth > 0f) {
                // DST_IN acts on whatever is already in the target, so the separate layer keeps
                // the mask from erasing pixels drawn before this line.
                canvas.saveLayer(
                    drawnTextWidth,
                    0f,
                    drawnTextWidth + width,
                    height.toFloat(),
                    null
                )
            } else {
                canvas.save()
            }
            val baseline = LyricTextUtils.interpolate(
                fromOffsetX + fromStyle.baseline,
                toOffsetX + toStyle.baseline,
                progress
            )
            // The to end is rescaled into the from paint's text size, because textPaint copies the
            // from paint; sizes 40 and 60 with a to scale of 1 give 1.5.
            val textScaleY = LyricTextUtils.interpolate(
                fromStyle.textScaleY,
                toPaint.textSize * toStyle.textScaleY / fromPaint.textSize,
                progress
            )
            // The same scale measured against the to text size: at the to end, 40 × 1.5 / 60 = 1.
            val shadowTextScaleY = fromPaint.textSize * textScaleY / toPaint.textSize
            val shadows = fromStyle.shadows
            // The first shadow serves forward drawing and the second serves reversed drawing, the
            // same pairing that applyPaints uses.
            val shadow = (if (reversed) shadows.second else shadows.first) as ShadowRenderer
            shadow.drawSegments(
                canvas,
                toStyle,
                lineMorph,
                progress,
                baseline,
                shadowTextScaleY,
                shadowPaint,
                LyricTextUtils.interpolate(
                    fromStyle.shadowAlpha * opacity,
                    toStyle.shadowAlpha,
                    progress
                ),
            )

            val glyphs = (lineMorph.primary as LineTimeline).glyphs
            for ((i, g) in glyphs.withIndex()) {
                val glyphOpticalWidth = g.naturalEnd - g.naturalStart
                // Skipping non-positive widths also keeps the scaleX division off zero.
                if (g.blank || glyphOpticalWidth <= 0f) continue
                val cs = lineMorph.lerpStart(progress, i)
                val scaleX = (lineMorph.lerpEnd(progress, i) - cs) / glyphOpticalWidth
                val snap = lineMorph.snapHint(progress, i)
                val glyphLayout = textLayouts[i]
                // After the translate and scale, a natural x lands at textX + x·scaleX; natural
                // 100..120 shown at 50..80 gives scaleX 1.5 and textX −100.
                val textX = cs - g.naturalStart * scaleX
                // A snap hint keeps only the majority side of seamLocalX, where ±100000 stands for
                // an unbounded half-plane, and dims the glyph by snap.alpha clamped to 0..255.
                if (snap != null) {
                    val clipSave = canvas.save()
                    if (snap.majorityLeft) {
                        canvas.clipRect(-100000f, -100000f, snap.seamLocalX, 100000f)
                    } else {
                        canvas.clipRect(snap.seamLocalX, -100000f, 100000f, 100000f)
                    }
                    val saved = textPaint.alpha
                    textPaint.alpha = (saved * snap.alpha).toInt().coerceIn(0, 255)
                    try {
                        val glyphSave = canvas.save()
                        try {
                            canvas.drawGlyphRuns(glyphLayout, textX, baseline, scaleX, textScaleY)
                        } finally {
                            canvas.restoreToCount(glyphSave)
                        }
                    } finally {
                        textPaint.alpha = saved
                        canvas.restoreToCount(clipSave)
                    }
                } else {
                    val glyphSave = canvas.save()
                    try {
                        canvas.drawGlyphRuns(glyphLayout, textX, baseline, scaleX, textScaleY)
                    } finally {
                        canvas.restoreToCount(glyphSave)
                    }
                }
            }

            if (fadingEdgeWidth > 0f) {
                val margin = fadingEdgeWidth
                val edgeSave = canvas.save()
                try {
                    // Places the unit gradient at the window's left edge going forward, or margin
                    // pixels before its right end when reversed, then stretches it to margin
                    // pixels.
                    canvas.translate(
                        if (reversed) drawnTextWidth + width - margin
                        else drawnTextWidth,
                        0f
                    )
                    canvas.scale(margin, 1f)
                    canvas.drawRect(
                        0f,
                        0f,
                        1f,
                        height.toFloat(),
                        if (reversed) reverseGradient else fillGradient
                    )
                } finally {
                    canvas.restoreToCount(edgeSave)
                }
            }
            canvas.restoreToCount(layer)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * The transforms apply to the current canvas state, so callers wrap each call in save and
     * restoreToCount so that they do not carry over between glyphs.
     */
    private fun Canvas.drawGlyphRuns(runs: List<TextRun>, textX: Float, baseline: Float, scaleX: Float, scaleY: Float) {
        translate(textX, baseline)
        scale(scaleX, scaleY)
        for (run in runs) {
            textPaint.typeface = run.typeface as Typeface
            drawText(run.text, run.x, 0f, textPaint)
        }
    }

    /**
     * Compares only begin, end, duration and the target text; the from layout and the offsets are
     * ignored.
     */
    fun sameTiming(other: LyricLineRenderer): Boolean =
        lyricLine.begin == other.lyricLine.begin &&
            lyricLine.end == other.lyricLine.end &&
            lyricLine.duration == other.lyricLine.duration &&
            toStyle.text == other.toStyle.text

    /**
     * Each non-null paint prepares the shadow renderer for its own direction against the to
     * layout; a null paint leaves that side untouched.
     */
    fun applyPaints(forwardPaint: TextPaint?, reversedPaint: TextPaint?) {
        if (forwardPaint != null) {
            (fromStyle.shadows.first as ShadowRenderer).getShadowBitmap(toStyle, forwardPaint)
        }
        if (reversedPaint != null) {
            (fromStyle.shadows.second as ShadowRenderer).getShadowBitmap(toStyle, reversedPaint)
        }
    }

    fun snapshot(): TextLayoutSnapshot {
        val progress = progress
        val currentStyle = lineMorph.secondary as LineTimeline
        val snap = lineMorph.primary as LineTimeline
        // Spans become the interpolated start and end, and the other values use draw's formulas,
        // so the result matches what draw shows at this progress.
        val glyphs =
            snap.glyphs.mapIndexed { i, g ->
                Glyph.copy(
                    g, 0, 0,
                    lineMorph.lerpStart(progress, i),
                    lineMorph.lerpEnd(progress, i),
                    3,
                )
            }
        val geometry = currentStyle.copy(glyphs = glyphs)
        val fromStyle = fromStyle
        val fromPaint = fromStyle.paint
        val toPaint = toStyle.paint
        return fromStyle.copy(
            geometry = geometry,
            paint = TextPaint(fromPaint).apply {
                alpha =
                    LyricTextUtils.interpolate(fromPaint.alpha * opacity, toPaint.alpha.toFloat(), progress)
                        .toInt()
            },
            baseline = LyricTextUtils.interpolate(
                fromOffsetX + fromStyle.baseline,
                toOffsetX + toStyle.baseline,
                progress
            ),
            textScaleY = LyricTextUtils.interpolate(
                fromStyle.textScaleY,
                toPaint.textSize * toStyle.textScaleY / fromPaint.textSize,
                progress
            ),
            shadowAlpha = LyricTextUtils.interpolate(
                fromStyle.shadowAlpha * opacity,
                toStyle.shadowAlpha,
                progress
            ),
        )
    }
}
