package unnamed

import android.graphics.Paint
import android.graphics.Rect
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricLine

internal object LyricLineMapper {
    fun toLineState(line: LyricLine): LyricModel {
        // A null word list gives an empty list, and a null word text becomes "".
        val words = line.getWords()?.map { word ->
            val text = word.getText() ?: ""
            LyricWord2().apply {
                begin = word.getBegin()
                end = word.getEnd()
                duration = word.getDuration()
                this.text = text
                metadata = word.getMetadata()
                chars = text.toCharArray()
                // True if any char falls in a Han, kana or Hangul block.
                containsCjk = text.any { ch ->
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
                // Per-char arrays are sized to text.length and start zero-filled.
                charWidths = FloatArray(text.length)
                charOffsets = FloatArray(text.length)
                charProgress = FloatArray(text.length)
            }
        }.orEmpty()

        return LyricModel(
            line.getBegin(),
            line.getEnd(),
            line.getDuration(),
            line.isAlignedRight(),
            line.getMetadata(),
            line.getText().orEmpty(),
            words
        )
    }

    /**
     * Placeholder state with blank text and no words.
     */
    fun emptyLineState(): LyricModel {
        return LyricModel(
            "",
            emptyList(),
        )
    }
}
