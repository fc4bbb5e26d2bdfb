package com.jalleria.hyperlyricsenhanced.root.island

import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import unnamed.SeparatedLyricLayer
import unnamed.ShortLyricLayer

/** Puts the module's lyric lines into an island content view. */
object IslandLyricTextInjector {
    /** [root] can take the lines: a view group that SystemUI lays out as the big island. */
    @JvmStatic
    fun hasInjectableAnchors(root: View): Boolean =
        root is ViewGroup && BaseIslandRenderer.relayoutMethods.resolve(root.javaClass) != null

    /**
     * The lyric views of [lyrics] in [view] take the style of SystemUI's own island text, drawn
     * with [paint]: its colour, typeface and letter spacing; their sizes stay the settings'.
     */
    @JvmStatic
    fun injectLyricText(lyrics: ArrayList<*>, view: View, paint: TextPaint): Any {
        lyrics.forEach { lyric ->
            if (lyric is TextView) {
                lyric.setTextColor(paint.color)
                lyric.typeface = paint.typeface
                lyric.letterSpacing = paint.letterSpacing
                return@forEach
            }
            val target = (lyric as? ShortLyricLayer)?.paint ?: (lyric as? SeparatedLyricLayer)?.paint ?: return@forEach
            if (target.color == paint.color && target.typeface == paint.typeface && target.letterSpacing == paint.letterSpacing) return@forEach
            target.color = paint.color
            target.typeface = paint.typeface
            target.letterSpacing = paint.letterSpacing
            (lyric as View).invalidate()
        }
        view.invalidate()
        return Unit
    }
}
