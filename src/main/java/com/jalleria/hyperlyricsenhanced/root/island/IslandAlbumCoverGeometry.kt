package com.jalleria.hyperlyricsenhanced.root.island

import android.text.TextPaint
import android.view.View

/**
 * The island cover [view] laid out square, as tall as the lyric lines of [lyrics] drawn in
 * [paint] (one line's height each), so that it stays level with the lines beside it.
 */
fun applyGeometry(lyrics: ArrayList<*>, view: View, paint: TextPaint): Any {
    val size = paint.fontMetricsInt.let { it.descent - it.ascent } * lyrics.size.coerceAtLeast(1)
    val params = view.layoutParams ?: return Unit
    if (params.width == size && params.height == size) return Unit
    params.width = size
    params.height = size
    view.layoutParams = params
    return Unit
}
