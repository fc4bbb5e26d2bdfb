/*
 * Builds the LyricModel for a lyric line and measures text width. toLineState turns each
 * RichLyricLine word into a LyricWord2 holding its timing and characters, a flag for CJK, kana or
 * Hangul text, and three zero-filled float arrays as long as the text. emptyLineState returns a
 * blank model.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine

internal object LyricLineMapper {
    fun measureTextWidth(
        paint: Paint,
        text: String,
        countWidth: Function1<*, *>?
    ): Float {
        // With a countWidth function, TextDrawer supplies the width. Without one, the width is the
        // larger of the advance width and the right edge of the glyph bounds, so a glyph that
        // extends past its advance still counts.
        return countWidth?.let { TextDrawer.measureWidth(paint, text, it) }
            ?: maxOf(
                paint.measureText(text),
                Rect().also { paint.getTextBounds(text, 0, text.length, it) }.right.toFloat()
            )
    }

    fun toLineState(line: RichLyricLine): LyricModel {
        val words = line.words?.map { word ->
            val text = word.text ?: ""
            LyricWord2().apply {
                begin = word.begin
                end = word.end
                this.text = text
                chars = text.toCharArray()
                // True if any character is in one of these blocks; for example "愛" or "カ" sets it
                // and "love" does not.
                flag = text.any { ch ->
                    val block = Character.UnicodeBlock.of(ch)
                    block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                        block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                        block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                        block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                        block == Character.UnicodeBlock.HIRAGANA ||
                        block == Character.UnicodeBlock.KATAKANA ||
                        block == Character.UnicodeBlock.HANGUL_SYLLABLES ||
                        block == Character.UnicodeBlock.HANGUL_JAMO ||
                        block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                }
                charWidths = FloatArray(text.length)
                charStarts = FloatArray(text.length)
                charEnds = FloatArray(text.length)
            }
        }.orEmpty()

        // The fourth and fifth arguments are always false and null, and a null line text becomes
        // an empty string.
        return LyricModel(
            line.begin,
            line.end,
            line.duration,
            false,
            null,
            line.text.orEmpty(),
            words
        )
    }

    fun emptyLineState(): LyricModel {
        return LyricModel(
            "",
            emptyList(),
        )
    }
}
