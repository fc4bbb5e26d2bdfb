package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowTone

/**
 * Draws the notification media card's background in one of the styles of the media card settings
 * from the session's artwork: the cover itself, the cover blurred, a radial or linear gradient of
 * the cover's colours, or the soft cover (blurred under a light or dark veil).
 */
class NotificationMediaBackgroundRenderer {
    fun render(context: Context, artwork: Icon, width: Int, height: Int, style: Int, blur: Int, softTone: Int, autoInvert: Boolean): RenderedNotificationMediaBackground? =
        artwork.loadDrawable(context)?.let { render(it, width, height, style, blur, softTone, autoInvert) }

    /** The same from a drawable already loaded. */
    fun render(drawable: Drawable, width: Int, height: Int, style: Int, blur: Int, softTone: Int, autoInvert: Boolean): RenderedNotificationMediaBackground? {
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        val cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(cover))
        val bitmap = when (style) {
            RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_COVER_ART -> cover
            RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_BLURRED_COVER -> blurred(cover, blur)
            RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_RADIAL_GRADIENT,
            RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_LINEAR_GRADIENT -> gradient(cover, style)
            // The page offers the blur under the blurred cover alone; the soft cover keeps the default.
            RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_SOFT_COVER -> blurred(cover, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR).also {
                val veil = if (softTone == RootConstants.MEDIA_SOFT_COVER_TONE_LIGHT) 0x66FFFFFF else 0x66000000
                Canvas(it).drawColor(veil)
            }
            else -> return null
        }
        // The page offers auto-invert under the linear gradient alone.
        if (!autoInvert || style != RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_LINEAR_GRADIENT) return RenderedNotificationMediaBackground(bitmap, null)
        val mean = meanColor(bitmap, 0, bitmap.height)
        val luminance = (0.299 * Color.red(mean) + 0.587 * Color.green(mean) + 0.114 * Color.blue(mean)) / 255
        return RenderedNotificationMediaBackground(bitmap, if (luminance > 0.5) MediaFlowTone.LIGHT else MediaFlowTone.DARK)
    }

    /** Scaled down by the blur radius and back up with filtering, which smooths the cover. */
    private fun blurred(cover: Bitmap, blur: Int): Bitmap {
        val factor = blur.coerceAtLeast(1) + 1
        val small = Bitmap.createScaledBitmap(cover, (cover.width / factor).coerceAtLeast(1), (cover.height / factor).coerceAtLeast(1), true)
        return Bitmap.createScaledBitmap(small, cover.width, cover.height, true).copy(Bitmap.Config.ARGB_8888, true)
    }

    /** The upper half's colour running into the lower half's, from the centre or from the top. */
    private fun gradient(cover: Bitmap, style: Int): Bitmap {
        val w = cover.width.toFloat()
        val h = cover.height.toFloat()
        val start = meanColor(cover, 0, cover.height / 2)
        val end = meanColor(cover, cover.height / 2, cover.height)
        val shader = if (style == RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_RADIAL_GRADIENT) {
            RadialGradient(w / 2, h / 2, maxOf(w, h) / 2, start, end, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, h, start, end, Shader.TileMode.CLAMP)
        }
        val out = Bitmap.createBitmap(cover.width, cover.height, Bitmap.Config.ARGB_8888)
        // Filled with the start colour first, so the gradient's colours stand where it draws nothing.
        out.eraseColor(start)
        Canvas(out).drawPaint(Paint().apply { this.shader = shader })
        return out
    }

    /** The mean colour of the rows from [from] to [until]. */
    private fun meanColor(bitmap: Bitmap, from: Int, until: Int): Int = meanColor(bitmap, 0, from, bitmap.width, until)
}

/**
 * The mean colour of [bitmap]'s part from ([left], [top]) to ([right], [bottom]), sampled on a grid
 * of about 8 by 8; black when the part is empty. The island's music wave takes its colours from it too.
 */
internal fun meanColor(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Int {
    var r = 0L
    var g = 0L
    var b = 0L
    var n = 0
    val stepX = maxOf(1, (right - left) / 8)
    val stepY = maxOf(1, (bottom - top) / 8)
    for (y in top until bottom step stepY) for (x in left until right step stepX) {
        val c = bitmap.getPixel(x, y)
        r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++
    }
    return if (n == 0) Color.BLACK else Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
}
