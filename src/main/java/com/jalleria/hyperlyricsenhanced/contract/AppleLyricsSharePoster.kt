/*
 * Pure helpers that derive the colours, geometry and text for a lyrics share poster. The sampled
 * cover colour is darkened into a background. Text is then set to white or dark by comparing
 * contrast ratios from the sRGB relative-luminance formula. layout() scales every measure from the
 * card width. The wordmark helpers place the drawable on a text baseline. Nothing holds state;
 * Layout and Crop are plain value holders.
 */
package com.jalleria.hyperlyricsenhanced.contract

import kotlin.math.pow
import kotlin.math.roundToInt

object AppleLyricsSharePoster {
    const val WHITE = android.graphics.Color.WHITE
    const val SUBTITLE_ALPHA = 170
    const val DARK_TEXT = 0xFF1C1C1E.toInt()
    const val SHADOW_COLOR = 0x55000000
    const val SAMPLE_GRID = 12
    // How far the sampled cover colour is blended toward black.
    private const val COVER_COLOR_DARKEN = 0.42f
    private const val BLACK = android.graphics.Color.BLACK
    const val WORDMARK_DRAWABLE = "apple_music_wordmark"
    // Fractions of the wordmark drawable's height: where its cap-height band starts and where its
    // baseline sits.
    private const val WORDMARK_TOP = 0.0061804693612064205F
    private const val WORDMARK_BASELINE = 0.9777503323487393F

    /**
     * Keeps 58% of each channel and adds 42% black, for example (100,150,200) becomes (58,87,116),
     * always opaque.
     */
    fun coverColorBackground(sampled: Int): Int = blend(sampled, BLACK, COVER_COLOR_DARKEN)

    /**
     * Weighted sum of linearised channels, so it runs from 0.0 for black to 1.0 for white; alpha
     * is ignored.
     */
    fun relativeLuminance(color: Int): Double =
        0.2126 * linearChannel(color, 16) +
            0.7152 * linearChannel(color, 8) +
            0.0722 * linearChannel(color, 0)

    // Picks white or dark text, whichever has the higher contrast ratio against the background;
    // ties go to white.
    fun foregroundFor(background: Int): Int {
        val backgroundLuminance = relativeLuminance(background) + 0.05
        // 1.05 is white's luminance of 1.0 plus the same 0.05 offset. Mid grey 0xFF808080 has
        // luminance about 0.216, so white gives 1.05/0.266 ≈ 3.95 and dark gives 0.266/0.0617 ≈
        // 4.31, and dark text wins.
        val whiteContrast = 1.05 / backgroundLuminance
        val darkContrast = backgroundLuminance / (relativeLuminance(DARK_TEXT) + 0.05)
        return if (whiteContrast >= darkContrast) WHITE else DARK_TEXT
    }

    /**
     * Centred crop of the source with the destination's aspect ratio; products are taken in Long
     * so large sizes cannot overflow. A 1000x500 source into a square gives Crop(250, 0, 750,
     * 500).
     */
    fun coverCrop(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): Crop {
        // Any non-positive size falls back to the whole source rectangle.
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) {
            return Crop(0, 0, srcWidth, srcHeight)
        }
        return if (srcWidth.toLong() * dstHeight > srcHeight.toLong() * dstWidth) {
            // Clamped so the crop keeps at least one pixel and never exceeds the source.
            val cropWidth = (srcHeight.toLong() * dstWidth / dstHeight).toInt().coerceIn(1, srcWidth)
            val left = (srcWidth - cropWidth) / 2
            Crop(left, 0, left + cropWidth, srcHeight)
        } else {
            val cropHeight = (srcWidth.toLong() * dstHeight / dstWidth).toInt().coerceIn(1, srcHeight)
            val top = (srcHeight - cropHeight) / 2
            Crop(0, top, srcWidth, top + cropHeight)
        }
    }

    /**
     * One unit is 1% of the card width. For a 1000x1000 card with QR: padding 60, tile 220, inset
     * 16, footerTop 1110, height 1390, width 1120, qrLeft 840, textLeft 75, textRight 790.
     */
    fun layout(cardWidth: Int, cardHeight: Int, withQr: Boolean): Layout {
        val unit = cardWidth / 100f
        // The floor of 16 keeps small cards from getting almost no margin.
        val padding = (6f * unit).roundToInt().coerceAtLeast(16)
        val qrTile = if (withQr) (22f * unit).roundToInt() else 0
        val qrInset = (1.6f * unit).roundToInt().coerceAtLeast(6)
        val footerTop = padding + cardHeight + if (withQr) (5f * unit).roundToInt() else 0
        // Without QR the tile is 0, so the footer is only bottom padding and qrLeft sits at the
        // right padding edge.
        val height = if (withQr) footerTop + qrTile + padding else footerTop + padding
        val width = cardWidth + padding * 2
        val qrLeft = width - padding - qrTile
        val textGap = (5f * unit).roundToInt()
        return Layout(
            width = width,
            height = height,
            padding = padding,
            cardLeft = padding,
            cardTop = padding,
            footerTop = footerTop,
            qrTile = qrTile,
            qrInset = qrInset,
            qrLeft = qrLeft,
            qrTop = footerTop,
            textLeft = padding + (1.5f * unit).roundToInt(),
            textRight = qrLeft - textGap,
            titleSize = 4.6f * unit,
            subtitleSize = 3.3f * unit,
            tileRadius = 3f * unit,
            shadowRadius = 3.5f * unit,
            cardCornerRadius = cardWidth * 0.035f,
        )
    }

    fun qrTitle(chinese: Boolean): String = if (chinese) "扫码收听完整歌曲" else "Scan to listen"

    // Full subtitle: the text before the wordmark, "Apple Music", then the text after it.
    fun qrSubtitle(chinese: Boolean): String {
        // With chinese set this yields "在 Apple Music 中打开".
        val (before, after) = qrSubtitleAroundWordmark(chinese)
        return before + "Apple Music" + after
    }

    // Text placed before and after the Apple Music wordmark.
    fun qrSubtitleAroundWordmark(chinese: Boolean): Pair<String, String> = if (chinese) "在 " to " 中打开" else "Open in " to ""

    /**
     * Height to draw the `apple_music_wordmark` drawable at so that its cap-height band, which
     * spans the [WORDMARK_TOP]..[WORDMARK_BASELINE] fractions of the drawable, is [capHeight] tall.
     */
    fun wordmarkHeight(capHeight: Float): Float = capHeight / (WORDMARK_BASELINE - WORDMARK_TOP)

    /**
     * Moves the drawable up so its baseline fraction lands on the text baseline; baseline 100 with
     * height 30.88 gives a top of about 69.81.
     */
    fun wordmarkTop(baseline: Float, wordmarkHeight: Float): Float = baseline - wordmarkHeight * WORDMARK_BASELINE

    // The footer text column, level with the QR tile.
    fun footerTextSampleArea(layout: Layout): Crop = Crop(layout.textLeft, layout.qrTop, layout.textRight, layout.qrTop + layout.qrTile)

    /**
     * Per-channel linear mix where ratio 0 returns from and 1 returns to; input alpha is dropped
     * and the result is opaque.
     */
    private fun blend(from: Int, to: Int, ratio: Float): Int {
        val inverse = 1 - ratio
        return rgb(
            red = (channel(from, 16) * inverse + channel(to, 16) * ratio).roundToInt(),
            green = (channel(from, 8) * inverse + channel(to, 8) * ratio).roundToInt(),
            blue = (channel(from, 0) * inverse + channel(to, 0) * ratio).roundToInt(),
        )
    }

    // Opaque colour from channels clamped to 0..255.
    private fun rgb(red: Int, green: Int, blue: Int): Int =
        0xFF000000.toInt() or (red.coerceIn(0, 255) shl 16) or (green.coerceIn(0, 255) shl 8) or blue.coerceIn(0, 255)

    private fun channel(color: Int, shift: Int): Int = color shr shift and 0xFF

    private fun linearChannel(color: Int, shift: Int): Double {
        val channel = channel(color, shift) / 255.0
        // Undoes the sRGB transfer curve: a linear segment below 0.03928, a 2.4 power curve above
        // it.
        return if (channel <= 0.03928) channel / 12.92 else ((channel + 0.055) / 1.055).pow(2.4)
    }

    /**
     * Integer fields are pixel positions and sizes in poster space; the Float fields are sizes and
     * radii scaled from the card width.
     */
    data class Layout(
        val width: Int,
        val height: Int,
        val padding: Int,
        val cardLeft: Int,
        val cardTop: Int,
        val footerTop: Int,
        val qrTile: Int,
        val qrInset: Int,
        val qrLeft: Int,
        val qrTop: Int,
        val textLeft: Int,
        val textRight: Int,
        val titleSize: Float,
        val subtitleSize: Float,
        val tileRadius: Float,
        val shadowRadius: Float,
        val cardCornerRadius: Float,
    )

    data class Crop(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
