package com.jalleria.hyperlyricsenhanced.root.mediacard.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaAmbientFlowPalette
import kotlin.math.cos
import kotlin.math.sin

/**
 * An ambient flow background: a gradient through the palette's colours whose direction turns with
 * the time the media has played (one turn in 12 s), drawn over the card's own background.
 */
class MediaFlowBackgroundView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val timeline = MediaFlowTimeline()

    var palette: MediaAmbientFlowPalette? = null
        set(value) {
            field = value
            invalidate()
        }

    fun setPlaying(playing: Boolean) {
        timeline.setPlaying(playing)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = palette?.colors ?: return
        val angle = timeline.currentTimeSeconds() / 12f * 2f * Math.PI.toFloat()
        val cx = width / 2f
        val cy = height / 2f
        val dx = cos(angle) * cx
        val dy = sin(angle) * cy
        paint.shader = LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        if (isAttachedToWindow) postInvalidateOnAnimation()
    }
}
