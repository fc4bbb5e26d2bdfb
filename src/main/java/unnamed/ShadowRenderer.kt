/*
 * Draws a blurred drop shadow for a line of text. The text is rendered once in opaque white into
 * an ALPHA_8 bitmap with blur margins, then turned into a blurred mask with extractAlpha, and that
 * one mask is kept in fields with its padding and offsets. drawShadow and drawSegments both get
 * the mask through renderShadowBitmap (drawSegments via getShadowBitmap). They copy it onto the
 * canvas whole, or as horizontal slices per run or per glyph, tinted by the SRC_IN color filter on
 * the shared shadowPaint. The cached padding and offsets describe only the current mask, so
 * drawing code must use them right after the render call for the same text. Any key mismatch
 * recycles the old mask and renders a new one.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint

class ShadowRenderer {
    // 光晕缓存：避免重复渲染
    private var cacheKey: GlyphCacheKey? = null
    private var cachedBitmap: Bitmap? = null
    /**
     * Despite its name, holds the padding added on each side of the text when the mask was
     * rendered, in mask pixels.
     */
    private var cachedBaseline: Int = 0
    /**
     * Horizontal offset reported by extractAlpha (offset[0]): where the blurred mask's left edge
     * sits relative to the unblurred bitmap.
     */
    private var cachedInset: Int = 0
    /**
     * Vertical offset reported by extractAlpha (offset[1]), used with the padding to place the
     * mask's top edge.
     */
    private var cachedAscent: Int = 0

    // 复用的画笔，避免每帧创建
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Last color the filter was built for, so the PorterDuffColorFilter is only recreated when the
     * shadow color changes.
     */
    private var lastShadowColor: Int? = null
    /**
     * Scratch holder for drawSegments: its count, width and height fields carry the source left
     * column and the destination left and right edges.
     */
    private val spanBounds = Metrics()
    /**
     * Reused rectangles so drawing does not allocate; the segment pair serves drawSegments and the
     * slice pair serves drawRunSlice.
     */
    private val segmentSrcRect = Rect()
    private val segmentDstRect = RectF()
    private val sliceSrcRect = Rect()
    private val sliceDstRect = RectF()

    /**
     * Recycles the mask unless it is already recycled, and resets the key and offsets so the next
     * renderShadowBitmap call misses and renders again.
     */
    fun clearCache() {
        cachedBitmap?.let { bitmap -> if (!bitmap.isRecycled) bitmap.recycle() }
        cachedBitmap = null
        cacheKey = null
        cachedBaseline = 0
        cachedInset = 0
        cachedAscent = 0
    }

    /**
     * Draws the shadow of one lyric line centered vertically in the view. The mask width comes
     * from data.getMeasuredWidth(), while lineWidth only decides horizontal placement, and
     * fontSignature goes into the cache key. When inRebuild2 is set, a second copy may be drawn at
     * a start X from TextPositioning.
     */
    fun drawShadow(
        canvas: Canvas, data: LyricModel, textPaint: TextPaint,
        typefaceSelector: ((CharSequence) -> Typeface)?, // 字体解析回调
        fontSignature: Int, viewWidth: Int, viewHeight: Int,
        textStartX: Float, isLeftAlign: Boolean, inRebuild: Boolean, totalTextWidth: Float,
        geometry: LineLayout? = null, textLayout: PreferenceStore? = null,
        lineWidth: Float = data.getMeasuredWidth(), inRebuild2: Boolean = true // Effective text width for correct right-edge positioning
    ) {
        val radius = textPaint.shadowLayerRadius
        // Lines with no words use their raw text; all others use getText().
        val text = if (data.hasNoWords) data.rawText else data.getText()
        if (radius <= 0f || text.isEmpty()) return
        val effectiveTextWidth = data.getMeasuredWidth()
        // A zero or negative width would make an empty mask, so nothing is drawn.
        if (effectiveTextWidth <= 0f) return
        val shadowBitmap = renderShadowBitmap(
                text = text,
                width = effectiveTextWidth,
                paint = textPaint,
                typefaceSelector = typefaceSelector,
                fontSignature = fontSignature,
                blurRadius = radius
            ) ?: return
        val viewW = viewWidth.toFloat()

        // A line wider than the view keeps textStartX. Otherwise the first matching case wins:
        // with viewW 1080 and lineWidth 680, inRebuild and isAlignedRight give 400, isLeftAlign
        // centers at 200, hasNoWords keeps textStartX, and anything else gives 0.
        val effectiveTextStartX = if (lineWidth > viewW) {
            textStartX
        } else {
            when {
                inRebuild -> viewW - lineWidth
                isLeftAlign -> (viewW - lineWidth) / 2f
                data.isAlignedRight -> viewW - lineWidth
                data.hasNoWords -> textStartX
                else -> 0f
            }
        }

        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // The ascent terms cancel, so this is the top of a descent−ascent tall box centered in the
        // view, not a baseline; viewHeight 100, ascent −40 and descent 10 give 25.
        val textCenterY = (viewHeight - textHeight) / 2f - fontMetrics.ascent + textPaint.fontMetrics.ascent

        val shadowColor = textPaint.shadowLayerColor
        // SRC_IN keeps the mask's coverage and replaces its color with the shadow color.
        if (lastShadowColor == null || lastShadowColor != shadowColor) {
            lastShadowColor = shadowColor
            shadowPaint.color = shadowColor
            shadowPaint.colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
        }
        // drawSegments leaves a fade alpha on the shared paint, so full opacity is restored before
        // drawing here.
        shadowPaint.alpha = 255

        // 渲染主阴影
        drawHighlightRuns(canvas, shadowBitmap, textLayout, geometry, effectiveTextStartX, textCenterY, textPaint.shadowLayerDx, textPaint.shadowLayerDy)

        // 需要时在第二个起点再绘制一次阴影
        if (inRebuild2) {
            // A null result means no second copy is drawn.
            val secondaryStartX = TextPositioning.secondaryStartX(effectiveTextStartX, lineWidth, viewW, totalTextWidth, data.hasNoWords)
            if (secondaryStartX != null) {
                var intervalGeometry: LineLayout? = null
                // With layout information, the second copy gets its own geometry: one run from 0
                // to getLastStopOffset(), plus a hit target found by UiHelpers.findHitTarget at
                // the second start X, sharing the first copy's seam. Without it, the copy is drawn
                // as one piece.
                if (geometry != null && textLayout != null) {
                    val seamX = geometry.seamX
                    val intervalRun = listOf(TextRun(0, textLayout.getLastStopOffset(), 0f, 0f))
                    val intervalHit = UiHelpers.findHitTarget(textLayout, secondaryStartX, seamX, intervalRun)
                    intervalGeometry = LineLayout(seamX, intervalRun, intervalHit)
                }
                drawHighlightRuns(
                    canvas, shadowBitmap, textLayout, intervalGeometry,
                    secondaryStartX, textCenterY, textPaint.shadowLayerDx, textPaint.shadowLayerDy
                )
            }
        }
    }

    /**
     * The suppression covers the unchecked cast of the snapshot's typeface selector.
     */
    @Suppress("UNCHECKED_CAST")
    fun getShadowBitmap(snapshot: TextLayoutSnapshot, paint: TextPaint): Bitmap? {
        val radius = paint.shadowLayerRadius
        if (radius <= 0f || snapshot.text.isEmpty()) return null
        // The last glyph's natural end is used as the line width; a snapshot without glyphs gives
        // null.
        val width = snapshot.geometry.glyphs.lastOrNull()?.naturalEnd ?: return null
        if (width <= 0f) return null
        // The radius comes from the given paint, but the text is rendered with the snapshot's own
        // paint.
        return renderShadowBitmap(
            text = snapshot.text,
            width = width,
            paint = snapshot.paint,
            typefaceSelector = snapshot.typefaceSelector as ((CharSequence) -> Typeface)?,
            fontSignature = snapshot.fontSignature,
            blurRadius = radius
        )
    }

    /**
     * Renders a blurred shadow bitmap from the given text+paint configuration.
     * Result is cached by key to prevent redundant re-renders.
     */
    fun renderShadowBitmap(
        text: String,
        width: Float,
        paint: TextPaint,
        typefaceSelector: ((CharSequence) -> Typeface)?,
        fontSignature: Int,
        blurRadius: Float
    ): Bitmap? {
        // Floats are keyed by their raw bits, so only an exact match counts as a hit.
        val widthBits = java.lang.Float.floatToIntBits(width)
        val textSizeBits = java.lang.Float.floatToIntBits(paint.textSize)
        val textScaleXBits = java.lang.Float.floatToIntBits(paint.textScaleX)
        val textSkewXBits = java.lang.Float.floatToIntBits(paint.textSkewX)
        val isFakeBoldText = paint.isFakeBoldText
        // This is an identity hash, so an equal but different Typeface instance causes a
        // re-render.
        val typefaceHash = System.identityHashCode(paint.typeface)
        val blurBits = java.lang.Float.floatToIntBits(blurRadius)
        cachedBitmap?.let { bitmap ->
            cacheKey?.let { key ->
                val cacheText = key.text
                // A recycled mask is a miss. Text is compared by reference first, then by length
                // and content.
                if (!bitmap.isRecycled &&
                    key.widthBits == widthBits &&
                    key.textSizeBits == textSizeBits &&
                    key.textScaleXBits == textScaleXBits &&
                    key.textSkewXBits == textSkewXBits &&
                    key.fakeBold == isFakeBoldText &&
                    key.typefaceHash == typefaceHash &&
                    key.maxWidth == fontSignature &&
                    key.blurBits == blurBits &&
                    (cacheText === text ||
                        (cacheText.length == text.length && cacheText == text))
                    ) {
                    return bitmap
                }
            }
        }

        // The cache is cleared before rendering, so if rendering fails nothing stays cached.
        clearCache()

        return try {
            val fm = paint.fontMetrics
            // 留出模糊范围的边距，防止模糊后边缘被截断
            val padding = kotlin.math.ceil(blurRadius * 2f).toInt().coerceAtLeast(2) + 2
            val bitmapWidth = kotlin.math.ceil(width).toInt().coerceAtLeast(1)
            // Height spans ascent to descent. Both sizes are rounded up and kept at least 1 pixel,
            // so createBitmap gets valid sizes.
            val bitmapHeight = kotlin.math.ceil((fm.descent - fm.ascent)).toInt().coerceAtLeast(1)
            val paddedWidth = bitmapWidth + padding * 2
            val paddedHeight = bitmapHeight + padding * 2
            // Only coverage is needed, because the color comes later from shadowPaint's filter.
            val bitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, Bitmap.Config.ALPHA_8)
            // A copy, so the caller's paint keeps its shadow layer, color and shader. The copy has
            // no shadow layer, is opaque white, and has no shader so coverage does not vary with a
            // gradient.
            val shadowPaint = TextPaint(paint)
            shadowPaint.clearShadowLayer()
            shadowPaint.color = 0xFFFFFFFF.toInt()
            shadowPaint.alpha = 255
            shadowPaint.shader = null

            val canvas = Canvas(bitmap)
            val startX = padding.toFloat()
            // ascent is negative, so glyph tops sit padding pixels below the bitmap top: padding
            // 12 and ascent −40 give baseline 52.
            val baseline = padding - fm.ascent
            if (typefaceSelector != null)
                TextDrawer.drawText(canvas, text, startX, baseline, shadowPaint, typefaceSelector)
            else
                canvas.drawText(text, startX, baseline, shadowPaint)
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            val offset = IntArray(2)
            // extractAlpha returns a new, larger blurred alpha bitmap and writes into offset where
            // it lines up with the source bitmap.
            val mask = bitmap.extractAlpha(p, offset)
            // Only the blurred mask is kept; the unblurred bitmap is freed right away.
            bitmap.recycle()
            val newKey = GlyphCacheKey().apply {
                this.text = text
                this.widthBits = widthBits
                this.textSizeBits = textSizeBits
                this.textScaleXBits = textScaleXBits
                this.textSkewXBits = textSkewXBits
                this.fakeBold = isFakeBoldText
                this.typefaceHash = typefaceHash
                this.maxWidth = fontSignature
                this.blurBits = blurBits
            }
            cacheKey = newKey
            cachedBitmap = mask
            cachedBaseline = padding
            cachedInset = offset[0]
            cachedAscent = offset[1]
            mask
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Draws the mask whole when geometry or layout is missing. Otherwise it draws run by run, each
     * run shifted by its own offset, and splits the run containing the geometry's interval so its
     * middle part is clipped at the seam and faded.
     */
    fun drawHighlightRuns(
        canvas: Canvas,
        shadowBitmap: Bitmap,
        textLayout: PreferenceStore?,
        geometry: LineLayout?,
        textStartX: Float,
        textCenterY: Float,
        shadowOffsetX: Float,
        shadowOffsetY: Float
    ) {
        if (geometry == null || textLayout == null) {
            // Mask column 0 lies padding − inset pixels left of the text start, hence this x.
            canvas.drawBitmap(
                shadowBitmap,
                textStartX - cachedBaseline + cachedInset + shadowOffsetX,
                textCenterY - cachedBaseline + cachedAscent + shadowOffsetY,
                shadowPaint
            )
            return
        }

        val runs = geometry.runs
        // Distance in mask columns from the mask's left edge to the text start; padding 12 and
        // inset −15 give 27.
        val baseSlicePadding = cachedBaseline - cachedInset
        val top = textCenterY - cachedBaseline + cachedAscent + shadowOffsetY
        val bottom = top + shadowBitmap.height
        // Lower bound for where the last run's slice ends.
        val pos = textLayout.getLastStopFraction()

        for (i in runs.indices) {
            val run = runs[i]
            // Empty runs draw nothing.
            if (run.end <= run.start) continue
            // Each slice reaches the next run's position; the last one reaches the mask's right
            // edge, and the first starts at the mask's left edge, so the blur margins are drawn.
            val nextPos = if (i + 1 < runs.size) runs[i + 1].position else maxOf(pos, (shadowBitmap.width - baseSlicePadding).toFloat())
            // The first slice starts at mask column 0.
            val runStart = if (i == 0) -baseSlicePadding.toFloat() else run.position

            val interval = geometry.interval
            if (interval != null) {
                val local = interval.range
                // Applies only when the interval's range lies fully inside this run. The run is
                // then drawn as an unfaded left part, a faded part between local.left and
                // local.right, and an unfaded right part.
                if (local.start >= run.start && local.end <= run.end) {
                    drawRunSlice(
                        canvas, shadowBitmap,
                        runStart, local.left, run.offset,
                        textStartX, baseSlicePadding, top, bottom, shadowOffsetX,
                        null
                    )

                    // 区间内的切片按接缝裁剪并淡化
                    val approachFade = SeamFade(
                        interval.fadeAlpha,
                        geometry.seamX,
                        interval.majorityLeft
                    )

                    drawRunSlice(
                        canvas, shadowBitmap,
                        local.left, local.right, run.offset,
                        textStartX, baseSlicePadding, top, bottom, shadowOffsetX,
                        approachFade
                    )
                    drawRunSlice(
                        canvas, shadowBitmap,
                        local.right, nextPos, run.offset,
                        textStartX, baseSlicePadding, top, bottom, shadowOffsetX,
                        null
                    )
                    // Skips the whole-run draw below, which would draw the faded part a second
                    // time.
                    continue
                }
            }

            drawRunSlice(
                canvas, shadowBitmap,
                runStart, nextPos, run.offset,
                textStartX, baseSlicePadding, top, bottom, shadowOffsetX,
                null
            )
        }
    }

    /**
     * Copies the mask columns for text-space x from startX to endX (plus basePadding, truncated
     * and clamped to the mask width) to the canvas at textStartX + runOffset + startX +
     * shadowOffsetX, one column per pixel, between top and bottom. For example, startX −27, endX
     * 100 and basePadding 27 copy columns 0 to 127.
     */
    fun drawRunSlice(
        canvas: Canvas,
        shadowBitmap: Bitmap,
        startX: Float,
        endX: Float,
        runOffset: Float,
        textStartX: Float,
        basePadding: Int,
        top: Float,
        bottom: Float,
        shadowOffsetX: Float,
        fade: SeamFade?
    ) {
        if (endX <= startX) return
        val bitmapStartX = (startX + basePadding).toInt().coerceIn(0, shadowBitmap.width)
        val bitmapEndX = (endX + basePadding).toInt().coerceIn(0, shadowBitmap.width)
        if (bitmapEndX <= bitmapStartX) return
        val left = textStartX + runOffset + startX + shadowOffsetX
        // Width comes from the clamped column count, so the slice is never stretched horizontally.
        val right = left + (bitmapEndX - bitmapStartX)
        if (fade == null) {
            sliceSrcRect.set(bitmapStartX, 0, bitmapEndX, shadowBitmap.height)
            sliceDstRect.set(left, top, right, bottom)
            canvas.drawBitmap(shadowBitmap, sliceSrcRect, sliceDstRect, shadowPaint)
            return
        }
        // With a fade, drawing is limited to the side of seamLocalX given by majorityLeft (±1e5
        // acts as no bound), and the alpha is scaled: 255 × 0.4 gives 102.
        val saveCount = canvas.save()
        if (fade.majorityLeft) {
            canvas.clipRect(-1e5F, -1e5F, fade.seamLocalX, 1e5F)
        } else {
            canvas.clipRect(fade.seamLocalX, -1e5F, 1e5F, 1e5F)
        }
        val saved = shadowPaint.alpha
        shadowPaint.alpha = (saved * fade.alpha).toInt().coerceIn(0, 255)
        try {
            sliceSrcRect.set(bitmapStartX, 0, bitmapEndX, shadowBitmap.height)
            sliceDstRect.set(left, top, right, bottom)
            canvas.drawBitmap(shadowBitmap, sliceSrcRect, sliceDstRect, shadowPaint)
        } finally {
            shadowPaint.alpha = saved
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Draws the shadow glyph by glyph for an animated snapshot. Each glyph's mask columns are
     * stretched to the x range from interpolator.lerpStart and lerpEnd, the whole shadow is scaled
     * vertically by scale from bodyY, and fadeAlpha sets the base opacity.
     */
    fun drawSegments(
        canvas: Canvas,
        snapshot: TextLayoutSnapshot,
        interpolator: StateHolder5,
        textX: Float,
        bodyY: Float,
        scale: Float,
        paint: TextPaint,
        fadeAlpha: Float
    ) {
        // Fully faded lines draw nothing.
        if (fadeAlpha <= 0f) return
        // A miss in getShadowBitmap re-renders and replaces the cached mask and offsets that
        // drawShadow also uses.
        val shadowBitmap = getShadowBitmap(snapshot, paint) ?: return

        val geometry = snapshot.geometry

        val shadowColor = paint.shadowLayerColor
        if (lastShadowColor == null || lastShadowColor != shadowColor) {
            lastShadowColor = shadowColor
            shadowPaint.colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
        }
        
        // 同步 paint.alpha 以确保 fadeAlpha 正确生效
        shadowPaint.alpha = (255f * fadeAlpha).toInt().coerceIn(0, 255)

        // The same distance as baseSlicePadding: mask columns from the mask's left edge to the
        // text start.
        val leftInset = cachedBaseline - cachedInset
        // Mask top relative to the baseline in unscaled pixels; it is scaled, added to bodyY, then
        // shifted by the unscaled dy. Ascent −40, padding 12 and offset −15 give −67, and scale
        // 0.5 with bodyY 200 gives 166.5 + dy.
        val ascentShift = (snapshot.paint.fontMetrics.ascent - cachedBaseline + cachedAscent)
        val shadowTop = paint.shadowLayerDy + (ascentShift * scale + bodyY)
        val shadowRectHeight = shadowBitmap.height * scale
        val bottom = shadowTop + shadowRectHeight

        geometry.glyphs.forEachIndexed { index, glyph ->
            val spanNaturalX = glyph.naturalStart
            val spanGap = glyph.naturalEnd
            // spanOpacity holds the glyph's left x and spanStartX its right x for this frame.
            val spanOpacity = interpolator.lerpStart(textX, index)
            val spanStartX = interpolator.lerpEnd(textX, index)
            val shadowRectWidth = shadowBitmap.width
            val isFirst = index == 0
            val isLast = index == geometry.glyphs.lastIndex
            val shadowDx = paint.shadowLayerDx

            val span = spanBounds
            val renderGap = spanGap - spanNaturalX

            // Glyphs with no natural width or no on-screen width are skipped.
            if (renderGap <= 0f || spanStartX <= spanOpacity) return@forEachIndexed

            // Only the first glyph starts at column 0 and only the last runs to the mask's right
            // edge, so blur margins appear at the outer ends only.
            val localStart = if (isFirst) 0 else ((leftInset + spanNaturalX).toInt().coerceIn(0, shadowRectWidth))
            span.count = localStart
            val localEnd = if (isLast) shadowRectWidth else ((spanGap + leftInset).toInt().coerceIn(0, shadowRectWidth))
            if (localEnd <= span.count) return@forEachIndexed

            // Horizontal stretch: natural 20 to 50 drawn over 100 to 145 gives 45 / 30 = 1.5.
            val shadowSpanWidth = (spanStartX - spanOpacity) / renderGap
            // Maps the source column back into glyph space, stretches it, and adds the glyph's
            // left x and dx. For the first glyph with leftInset 27, natural start 0, stretch 1.5
            // and left x 100, this gives 59.5 + dx.
            span.width = (span.count - leftInset - spanNaturalX) * shadowSpanWidth + spanOpacity + shadowDx
            span.height = span.width + (localEnd - span.count) * shadowSpanWidth
            segmentSrcRect.set(span.count, 0, localEnd, shadowBitmap.height)
            segmentDstRect.set(span.width, shadowTop, span.height, bottom)

            // A non-null hint clips at the seam and scales alpha as in drawRunSlice, with both
            // restored in finally blocks.
            val fade = interpolator.snapHint(textX, index)
            if (fade == null) {
                canvas.drawBitmap(shadowBitmap, segmentSrcRect, segmentDstRect, shadowPaint)
            } else {
                val saveCount = canvas.save()
                try {
                    if (fade.majorityLeft) {
                        canvas.clipRect(-1e5F, -1e5F, fade.seamLocalX, 1e5F)
                    } else {
                        canvas.clipRect(fade.seamLocalX, -1e5F, 1e5F, 1e5F)
                    }
                    val saved = shadowPaint.alpha
                    shadowPaint.alpha = (saved * fade.alpha).toInt().coerceIn(0, 255)
                    try {
                        canvas.drawBitmap(shadowBitmap, segmentSrcRect, segmentDstRect, shadowPaint)
                    } finally {
                        shadowPaint.alpha = saved
                    }
                } finally {
                    canvas.restoreToCount(saveCount)
                }
            }
        }
    }
}
