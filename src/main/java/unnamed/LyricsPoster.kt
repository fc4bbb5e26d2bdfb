/*
 * Builds a shareable poster bitmap and the images that feed it. createPosterBitmap draws the
 * receiver at half size as a shadowed card over a background painted by the caller. It picks the
 * text colour from the averaged pixels of the footer area. When hasLyricsQrTrack is set, it adds a
 * decorative QR-like tile with a title, and a subtitle that may embed a wordmark drawable.
 * loadBackgroundBitmap, blurBackground and loadAppleWordmark supply a downsampled source image, a
 * dimmed or brightened blurred copy, and a drawable looked up in another installed package.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ColorSpace
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.text.TextPaint
import android.text.TextUtils
import com.jalleria.hyperlyricsenhanced.contract.AppleLyricsSharePoster
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

fun Bitmap.createPosterBitmap(
    artwork: Drawable?,
    hasLyricsQrTrack: Boolean,
    paintBackground: Canvas.(Int, Int) -> Unit,
): Bitmap {
    // The card is half the receiver's size in each dimension, for example 1080x1920 gives 540x960,
    // and the layout is derived from that card size.
    val cardWidth = (width * 0.5f).roundToInt()
    val cardHeight = (height * 0.5f).roundToInt()
    val layout = AppleLyricsSharePoster.layout(
        cardWidth,
        cardHeight,
        hasLyricsQrTrack,
    )
    val output = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.paintBackground(layout.width, layout.height)

    val sampleArea = AppleLyricsSharePoster.footerTextSampleArea(layout)
    val sampleRect = Rect(sampleArea.left, sampleArea.top, sampleArea.right, sampleArea.bottom)
    // The sample rectangle is clamped inside the output and kept at least one pixel wide and tall,
    // so the sampling loop never reads outside the bitmap.
    val sampleLeft = sampleRect.left.coerceIn(0, output.width - 1)
    val sampleTop = sampleRect.top.coerceIn(0, output.height - 1)
    val sampleRight = sampleRect.right.coerceIn(sampleLeft + 1, output.width)
    val sampleBottom = sampleRect.bottom.coerceIn(sampleTop + 1, output.height)
    // Average a 12x12 grid of pixels taken from the centres of the footer text area's cells
    var redSum = 0L
    var greenSum = 0L
    var blueSum = 0L
    for (row in 0 until 12) {
        // Row r samples at (2r+1)/24 of the span, the centre of one of 12 bands; with a span of
        // 240 and top 0, row 0 reads y=10 and row 11 reads y=230.
        val y = ((row * 2 + 1) * (sampleBottom - sampleTop) / 24 + sampleTop).coerceAtMost(output.height - 1)
        for (col in 0 until 12) {
            val color = output.getPixel(
                ((col * 2 + 1) * (sampleRight - sampleLeft) / 24 + sampleLeft).coerceAtMost(output.width - 1),
                y,
            )
            redSum += Color.red(color)
            greenSum += Color.green(color)
            blueSum += Color.blue(color)
        }
    }
    // Dividing by 144 (12x12 samples) gives the mean colour, which is passed to foregroundFor to
    // choose the text colour.
    val foregroundColor = AppleLyricsSharePoster.foregroundFor(
        Color.rgb((redSum / 144L).toInt(), (greenSum / 144L).toInt(), (blueSum / 144L).toInt()),
    )
    val cardRect = RectF(
        layout.cardLeft.toFloat(),
        layout.cardTop.toFloat(),
        (layout.cardLeft + cardWidth).toFloat(),
        (layout.cardTop + cardHeight).toFloat(),
    )
    // The shadow is the card rectangle shifted down by a third of the shadow radius.
    val shadowRect = RectF(cardRect).apply { offset(0f, layout.shadowRadius / 3f) }
    val cardRadius = layout.cardCornerRadius

    val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x55000000.toInt()
        // BlurMaskFilter rejects a radius of zero or less, hence the floor of 1.
        maskFilter = BlurMaskFilter(layout.shadowRadius.coerceAtLeast(1f), BlurMaskFilter.Blur.NORMAL)
    }
    canvas.drawRoundRect(shadowRect, cardRadius, cardRadius, shadowPaint)

    val cardPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    // A null source rect draws the whole receiver scaled into the card, and FILTER_BITMAP_FLAG
    // smooths that scaling.
    canvas.drawBitmap(this, null, cardRect, cardPaint)

    // Without a QR track, the poster is only the background, shadow and card.
    if (!hasLyricsQrTrack) return output

    val qrRect = RectF(
        layout.qrLeft.toFloat(),
        layout.qrTop.toFloat(),
        (layout.qrLeft + layout.qrTile).toFloat(),
        (layout.qrTop + layout.qrTile).toFloat(),
    )
    val qrRadius = layout.tileRadius
    canvas.drawRoundRect(qrRect, qrRadius, qrRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
    })
    val qrInnerRect = RectF(qrRect).apply { inset(layout.qrInset.toFloat(), layout.qrInset.toFloat()) }
    // The inner area is split into 21 modules per side, the size of the smallest QR symbol.
    val moduleSize = qrInnerRect.width() / 21f
    val qrPaint = Paint().apply { color = 0xFF000000.toInt() }

    // Finder squares sit at the top-left, top-right and bottom-left corners; offset 14 plus the
    // 7-module finder ends exactly at 21.
    finder(qrInnerRect, moduleSize, canvas, qrPaint, 0, 0)
    finder(qrInnerRect, moduleSize, canvas, qrPaint, 14, 0)
    finder(qrInnerRect, moduleSize, canvas, qrPaint, 0, 14)
    // Decorative QR-like pattern on a 21x21 grid, leaving the finder corners free
    for (row in 0 until 21) {
        for (col in 0 until 21) {
            // Each reserved corner is 8x8: the 7x7 finder plus a one-module gap, with 13 = 21 - 8
            // on the far sides.
            val reservedFinder =
                (row < 8 && col < 8) || (row < 8 && col >= 13) || (row >= 13 && col < 8)
            // The modulo test fills about two in five cells in a fixed pattern; for example, row
            // 8, col 0 gives 56 % 5 = 1 and is filled, while row 0, col 8 gives 24 % 5 = 4 and
            // stays empty.
            if (!reservedFinder && (row * 7 + col * 3 + row * col) % 5 <= 1) {
                val left = qrInnerRect.left + col * moduleSize
                val top = qrInnerRect.top + row * moduleSize
                canvas.drawRect(left, top, left + moduleSize, top + moduleSize, qrPaint)
            }
        }
    }

    val chinese = Locale.getDefault().language == Locale.CHINESE.language
    // The width is kept positive so that ellipsize always gets a usable bound.
    val textWidth = (layout.textRight - layout.textLeft).toFloat().coerceAtLeast(1f)
    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = foregroundColor
        textSize = layout.titleSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    val subtitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = foregroundColor
        // Alpha must follow the colour assignment, because setting the colour replaces the alpha
        // as well.
        alpha = 170
        textSize = layout.subtitleSize
    }
    val title = TextUtils.ellipsize(
        AppleLyricsSharePoster.qrTitle(chinese),
        titlePaint,
        textWidth,
        TextUtils.TruncateAt.END,
    )
    val gap = layout.subtitleSize * 0.55f
    val textHeight = (titlePaint.fontMetrics.descent - titlePaint.fontMetrics.ascent) +
        gap +
        (subtitlePaint.fontMetrics.descent - subtitlePaint.fontMetrics.ascent)
    // The title and subtitle block is centred vertically on the QR inner area, and subtracting the
    // negative ascent turns a top edge into a baseline.
    val textTop = qrInnerRect.centerY() - textHeight / 2f
    canvas.drawText(
        title,
        0,
        title.length,
        layout.textLeft.toFloat(),
        textTop - titlePaint.fontMetrics.ascent,
        titlePaint,
    )
    val subtitleBaseline = textTop +
        (titlePaint.fontMetrics.descent - titlePaint.fontMetrics.ascent) +
        gap -
        subtitlePaint.fontMetrics.ascent
    // A fresh, mutated drawable from the constant state lets setBounds and setTint run without
    // touching the caller's artwork. A drawable with no intrinsic size is rejected, because its
    // height is later a divisor.
    val logo = artwork
        ?.constantState
        ?.newDrawable()
        ?.mutate()
        ?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }

    // With no usable wordmark, a single ellipsized subtitle line is drawn.
    if (logo == null) {
        val subtitle = TextUtils.ellipsize(
            AppleLyricsSharePoster.qrSubtitle(chinese),
            subtitlePaint,
            textWidth,
            TextUtils.TruncateAt.END,
        )
        canvas.drawText(subtitle, 0, subtitle.length, layout.textLeft.toFloat(), subtitleBaseline, subtitlePaint)
        return output
    }

    // The text before and after the wordmark is drawn at full length, with no ellipsizing.
    val parts = AppleLyricsSharePoster.qrSubtitleAroundWordmark(chinese)
    val logoTextSize = Rect()
    // The bounds of "H" give a cap-height reference from which wordmarkHeight derives the logo
    // height.
    subtitlePaint.getTextBounds("H", 0, 1, logoTextSize)
    val logoHeight = AppleLyricsSharePoster.wordmarkHeight(logoTextSize.height().toFloat())
    // The width keeps the drawable's aspect ratio; with a height of 20 and an intrinsic size of
    // 200x50, the width is 80.
    val logoWidth = logoHeight * logo.intrinsicWidth / logo.intrinsicHeight
    val logoTop = AppleLyricsSharePoster.wordmarkTop(subtitleBaseline, logoHeight)
    canvas.drawText(parts.first, layout.textLeft.toFloat(), subtitleBaseline, subtitlePaint)
    var x = layout.textLeft.toFloat() + subtitlePaint.measureText(parts.first)
    logo.setBounds(x.roundToInt(), logoTop.roundToInt(), (x + logoWidth).roundToInt(), (logoTop + logoHeight).roundToInt())
    // The tint uses the subtitle colour, including its 170 alpha, so the wordmark matches the
    // surrounding text.
    logo.setTint(subtitlePaint.color)
    logo.draw(canvas)
    x += logoWidth
    canvas.drawText(parts.second, x, subtitleBaseline, subtitlePaint)

    return output
}

/**
 * Draws concentric 7x7 black, 5x5 white and 3x3 black squares whose top-left module is at (col,
 * row), measured in modules from the corner of area.
 */
fun finder(area: RectF, moduleSize: Float, canvas: Canvas, qrPaint: Paint, col: Int, row: Int) {
    val left = area.left + col * moduleSize
    val top = area.top + row * moduleSize
    canvas.drawRect(left, top, left + moduleSize * 7f, top + moduleSize * 7f, qrPaint)
    canvas.drawRect(
        left + moduleSize,
        top + moduleSize,
        left + moduleSize * 6f,
        top + moduleSize * 6f,
        Paint().apply { color = 0xFFFFFFFF.toInt() },
    )
    canvas.drawRect(
        left + moduleSize * 2f,
        top + moduleSize * 2f,
        left + moduleSize * 5f,
        top + moduleSize * 5f,
        qrPaint,
    )
}

fun Context.loadBackgroundBitmap(maxEdge: Int): Bitmap? {
    val file = File(filesDir, "apple_lyrics_image_background_source.jpg").takeIf { it.isFile } ?: return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // A bounds-only decode reads the size without allocating pixels. If the file can't be decoded,
    // the dimensions stay non-positive and the function returns null.
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    val maxDimension = maxOf(bounds.outWidth, bounds.outHeight)
    if (maxDimension <= 0) return null
    var sampleSize = 1
    // The sample size doubles while the halved edge still reaches maxEdge; for 4000 and maxEdge
    // 1000 it goes 2, then 4, and stops at 8 because 500 is below 1000.
    while (maxDimension / (sampleSize * 2) >= maxEdge) {
        sampleSize *= 2
    }
    val bitmap = BitmapFactory.decodeFile(
        file.absolutePath,
        BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        },
    ) ?: return null
    val longEdge = maxOf(bitmap.width, bitmap.height)
    // Power-of-two sampling leaves the image at or above maxEdge, so an exact rescale follows; for
    // example, 2000 with maxEdge 1500 is scaled by 0.75.
    if (longEdge <= maxEdge) return bitmap
    val scale = maxEdge.toFloat() / longEdge.toFloat()
    // createScaledBitmap can return the same instance, so the decoded bitmap is recycled only when
    // a new one was made.
    return Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale).roundToInt().coerceAtLeast(1),
        (bitmap.height * scale).roundToInt().coerceAtLeast(1),
        true,
    ).also { scaled ->
        if (scaled !== bitmap) bitmap.recycle()
    }
}

/**
 * runCatching turns a missing package or failed lookup into null, and getIdentifier returns 0 when
 * no drawable of that name exists.
 */
fun Context.loadAppleWordmark(): Drawable? = runCatching {
    val resources = packageManager.getResourcesForApplication("com.apple.android.music")
    val wordmarkId = resources.getIdentifier(
        "apple_music_wordmark",
        "drawable",
        "com.apple.android.music",
    )
    if (wordmarkId == 0) null else resources.getDrawable(wordmarkId, null)
}.getOrNull()

fun Bitmap.blurBackground(radius: Int, brightness: Int): Bitmap {
    val width = this.width
    val height = this.height
    // The radius maps from 0..100 to at most 8% of the shorter side; 50 on a 1000x2000 bitmap
    // gives 0.5 * 0.08 * 1000 = 40.
    val blurRadius = radius.coerceIn(0, 100) / 100f * 0.08f * minOf(width, height)
    val source = this
    val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        // A negative value scales the channels toward black; a positive one scales them and adds
        // an offset toward white. At 40 the scale is 0.6 and the offset is 102, so a channel value
        // of 100 becomes 162. Alpha is never changed.
        val value = brightness.coerceIn(-100, 100) / 100f
        val scale = if (value < 0f) 1f + value else 1f - value
        val offset = if (value > 0f) 255f * value else 0f
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix(
                floatArrayOf(
                    scale, 0f, 0f, 0f, offset,
                    0f, scale, 0f, 0f, offset,
                    0f, 0f, scale, 0f, offset,
                    0f, 0f, 0f, 1f, 0f,
                ),
            ),
        )
    }
    // Below half a pixel, the GPU path is skipped and only the colour filter is applied in
    // software.
    if (blurRadius < 0.5f) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { output ->
            Canvas(output).drawBitmap(source, 0f, 0f, paint)
        }
    }
    // Render the blurred bitmap on the GPU into an ImageReader surface and copy it back
    return ImageReader.newInstance(
        width,
        height,
        PixelFormat.RGBA_8888,
        1,
        HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT,
    ).use { imageReader ->
        val node = RenderNode("AppleLyricsImageBackground").apply {
            // The node bounds cover the whole image so that the blur effect spans every pixel.
            setPosition(0, 0, width, height)
            // CLAMP repeats the edge pixels, so the borders don't blur toward transparency.
            setRenderEffect(
                RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP),
            )
            // The brightness paint is applied while recording, so the blur runs on the already
            // adjusted pixels.
            val recorder = beginRecording()
            recorder.drawBitmap(source, 0f, 0f, paint)
            endRecording()
        }
        val renderer = HardwareRenderer()
        try {
            renderer.setSurface(imageReader.surface)
            renderer.setContentRoot(node)
            // Waiting for present makes sure the frame has reached the single-image reader before
            // acquireNextImage is called.
            renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
            imageReader.acquireNextImage().use { image ->
                val hardwareBuffer = image.hardwareBuffer ?: error("no hardware buffer")
                hardwareBuffer.use { buffer ->
                    val wrapped = Bitmap.wrapHardwareBuffer(
                        buffer,
                        ColorSpace.get(ColorSpace.Named.SRGB),
                    ) ?: error("wrapHardwareBuffer failed")
                    // The hardware-backed bitmap depends on a buffer that is closed when this
                    // block ends, so its pixels are copied into an immutable software ARGB_8888
                    // bitmap.
                    val copy = wrapped.copy(Bitmap.Config.ARGB_8888, false)
                    wrapped.recycle()
                    copy
                }
            }
        } finally {
            // The renderer and the display list are released even if drawing or copying throws.
            renderer.destroy()
            node.discardDisplayList()
        }
    }
}
