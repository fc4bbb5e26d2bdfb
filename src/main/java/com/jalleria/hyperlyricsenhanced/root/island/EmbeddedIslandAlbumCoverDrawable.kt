/*
 * Converts packed ARGB pixel arrays between straight and premultiplied alpha in place, and scales
 * one color's alpha, all with truncating integer math.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import kotlin.ranges.coerceAtMost

private const val NARROW_DIM_STOPS = 9

internal fun premultiplyArgb(pixels: IntArray): IntArray {
    for (i in pixels.indices) {
        val pixel = pixels[i]
        val alpha = pixel ushr 24
        if (alpha == 255) continue
        if (alpha == 0) {
            pixels[i] = 0
            continue
        }
        val r = (pixel shr 16) and 0xFF
        val g = (pixel shr 8) and 0xFF
        val b = pixel and 0xFF
        // Red 200 at alpha 128 becomes 200*128/255 = 100.
        pixels[i] = (alpha shl 24) or
                (((r * alpha) / 255) shl 16) or
                (((g * alpha) / 255) shl 8) or
                ((b * alpha) / 255)
    }
    return pixels
}

internal fun unpremultiplyArgbInPlace(pixels: IntArray) {
    fun unpremultiply(alpha: Int, channel: Int): Int {
        // A channel above alpha would exceed 255, e.g. 200 at alpha 100 gives 510, so it is
        // clamped.
        return ((channel * 255) / alpha).coerceAtMost(255)
    }

    for (i in pixels.indices) {
        val pixel = pixels[i]
        val alpha = pixel ushr 24
        // Alpha 0 would divide by zero and alpha 255 needs no change.
        if (alpha == 0 || alpha == 255) continue
        val r = unpremultiply(alpha, (pixel shr 16) and 0xFF)
        val g = unpremultiply(alpha, (pixel shr 8) and 0xFF)
        val b = unpremultiply(alpha, pixel and 0xFF)
        pixels[i] = (alpha shl 24) or (r shl 16) or (g shl 8) or b
    }
}

internal fun scaleColorAlpha(color: Int, alphaScale: Int): Int {
    if (alphaScale >= 255) {
        return color
    }
    if (alphaScale <= 0) {
        return color and 0x00FFFFFF
    }
    val alpha = color ushr 24
    // Alpha 200 scaled by 128 becomes 100; RGB bits are kept.
    return (alpha * alphaScale / 255 shl 24) or (color and 0x00FFFFFF)
}
