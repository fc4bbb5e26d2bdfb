/*
 * Draws a three-dot waiting animation for a lyric line, keeping its own clock. setPlaying and
 * resetPosition move a time anchor, and drawDots adds the uptime elapsed since pauseStartTime to
 * that anchor to get a position in the line. That position picks a phase: wait, fill, grow, or
 * shrink and fade. The resulting Pulse sets each dot's alpha and the spacing and radius of the
 * whole row.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint

class LyricDotsRenderer {

    /**
     * Long.MIN_VALUE means there is no anchor yet, and drawDots then starts the clock at the
     * line's begin.
     */
    var lineStartTime = Long.MIN_VALUE
    var pauseStartTime = 0L
    @JvmField var playing = true
    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * On pause, the time played since pauseStartTime is folded into lineStartTime, so
     * effectiveTime freezes there. On resume, restarting pauseStartTime makes the time count on
     * from that frozen point.
     */
    fun setPlaying(isPlaying: Boolean) {
        val now = SystemClock.uptimeMillis()
        if (playing == isPlaying) return
        if (!isPlaying && lineStartTime != Long.MIN_VALUE) {
            lineStartTime += now - pauseStartTime
        }
        pauseStartTime = now
        playing = isPlaying
    }

    fun resetPosition(lineStartTime: Long) {
        val now = SystemClock.uptimeMillis()
        this.lineStartTime = lineStartTime
        pauseStartTime = now
    }

    fun drawDots(
        canvas: Canvas,
        line: LyricModel,
        paint: TextPaint,
        availableWidth: Int,
        height: Int,
        centerDots: Boolean,
        rightAlignDots: Boolean,
    ) {
        val now = SystemClock.uptimeMillis()
        val dotX = dotPaint

        if (lineStartTime == Long.MIN_VALUE) {
            lineStartTime = line.begin
            pauseStartTime = now
        }
        val effectiveTime = if (playing) lineStartTime + (now - pauseStartTime) else lineStartTime
        val lineProgress =
            effectiveTime.coerceIn(line.begin, line.end.coerceAtLeast(line.begin))
        val duration = (line.end - line.begin).coerceAtLeast(1)
        val progress = (lineProgress - line.begin).coerceIn(0, duration)
        // Keeps the last 1750 ms for fill (750), grow (750) and fade (250); for example, a 5000 ms
        // line waits until 3250 ms. The floor of 1 keeps the waiting phase from having zero
        // length.
        val prepDuration = (duration - ACCENTED_CHARACTER_DURATION).coerceAtLeast(1)
        val restPulse = PulseMath.pair(prepDuration, prepDuration)
        // After the waiting phase: fill the dots, grow them, then shrink and fade out.
        val pulse =
            when {
                progress < prepDuration -> {
                    PulseMath.pair(progress, prepDuration)
                }
                progress - prepDuration < 750 -> {
                    val p = (progress - prepDuration).coerceIn(0, 750)
                    val t = PulseMath.ease(p / 750f)
                    restPulse.alphas.map {
                        PulseMath.lerp(it.toFloat(), 255f, t).toInt()
                    }.let { Pulse(it, restPulse.scale, 255) }
                }
                progress - prepDuration < 1500 -> {
                    val bumpProgress = (progress - prepDuration - 750).coerceIn(0, 750)
                    val t = PulseMath.ease(bumpProgress / 750f)
                    Pulse(PulseMath.lerp(restPulse.scale, 1.4f, t), List(3) { 255 })
                }
                else -> {
                    val fadeProgress = (progress - prepDuration - 1500).coerceIn(0, 250)
                    val t = (fadeProgress / 250f).coerceIn(0f, 1f)
                    val eased = t * t * t
                    Pulse(
                        List(3) { 255 },
                        PulseMath.lerp(1.4f, 0.5f, eased),
                        PulseMath.lerp(255f, 0f, eased).toInt(),
                    )
                }
            }
        val dash = paint.textSize * DASH_RATIO
        val gap = dash / 2f
        val spacing = dash * 1.6f
        // size is the row's width at the peak scale of 1.4. With textSize 40, dash is 18, spacing
        // 28.8 and radius 9, giving 2·28.8·1.4 + 2·9·1.4 ≈ 105.8.
        val size = computeDotSize(paint.textSize)
        // A row wider than the space starts at 0. Otherwise rightAlignDots wins over centerDots,
        // which wins over the line's own right alignment.
        val startX =
            when {
                size >= availableWidth -> 0f
                rightAlignDots -> availableWidth - size
                centerDots -> (availableWidth - size) / 2f
                line.isAlignedRight -> availableWidth - size
                else -> 0f
            }
        val centerY = height / 2f
        val x = startX + size / 2f
        // Setting the color also resets alpha, so each dot's alpha is set afterwards. Copying the
        // text paint's color and shader makes the dots match the text.
        dotX.color = paint.color
        dotX.shader = paint.shader

        repeat(3) { index ->
            dotX.alpha = pulse.alphas[index] * pulse.alpha / 255
            canvas.drawCircle(
                x + (index - 1) * spacing * pulse.scale,
                centerY,
                gap * pulse.scale,
                dotX,
            )
        }
    }

    companion object {
        const val ACCENTED_CHARACTER_DURATION = 1_750L
        internal const val DASH_RATIO = 0.45f

        fun isInstrumental(line: LyricModel): Boolean =
            line.metadata?.getBoolean("instrumental") == true

        fun computeDotSize(textSize: Float): Float = textSize * DASH_RATIO * 4.2f * 1.4f
    }
}
