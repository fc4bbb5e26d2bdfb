package com.jalleria.hyperlyricsenhanced.root.mediacard

import android.graphics.Color
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowArtwork

/** The colours an ambient flow background moves between, taken from the cover. */
class MediaAmbientFlowPalette(val colors: IntArray) {
    companion object {
        /**
         * The mean colours of the cover's top, middle and bottom thirds; [fullColor] (the "custom
         * full" mode) raises each to full saturation and brightness.
         */
        fun from(artwork: MediaFlowArtwork, fullColor: Boolean): MediaAmbientFlowPalette {
            val bitmap = artwork.bitmap
            val colors = IntArray(3) { band ->
                val from = bitmap.height * band / 3
                val until = maxOf(from + 1, bitmap.height * (band + 1) / 3)
                var r = 0L
                var g = 0L
                var b = 0L
                var n = 0
                for (y in from until minOf(until, bitmap.height)) for (x in 0 until bitmap.width) {
                    val c = bitmap.getPixel(x, y)
                    r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++
                }
                val mean = if (n == 0) Color.BLACK else Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
                if (!fullColor) mean else {
                    val hsv = FloatArray(3).also { Color.colorToHSV(mean, it) }
                    Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f))
                }
            }
            return MediaAmbientFlowPalette(colors)
        }
    }
}
