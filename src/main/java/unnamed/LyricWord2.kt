/*
 * Holds one timed lyric word and lays its characters out on a single horizontal line.
 * `measureChars` fills the per-character widths, then turns them into absolute start and end x
 * positions, chaining from the previous word's `totalWidth` so that consecutive words sit end to
 * end. Equality and hashing use only timing, text and metadata; they ignore the layout arrays and
 * `flag`.
 */
package unnamed

import android.graphics.Paint
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.ILyricTiming

class LyricWord2 : ILyricTiming {

    override var begin: Long = 0
    override var end: Long = 0
    override var duration: Long = 0

    lateinit var text: String
    lateinit var chars: CharArray

    lateinit var charWidths: FloatArray
    lateinit var charStarts: FloatArray
    lateinit var charEnds: FloatArray

    var startX = 0f
    var totalWidth = 0f

    var flag = false

    var metadata: LyricMetadata? = null

    /**
     * Before this is called, `text`, `chars` and the three float arrays must be set, and each
     * array must hold at least `chars.size` entries.
     */
    fun measureChars(
        offsetFrom: LyricWord2?,
        paint: Paint,
        mask: Function1<*, *>?
    ) {
        val w = charWidths

        if (mask != null) {
            // When a mask is given, widths come from `TextDrawer` for the whole text; otherwise
            // `Paint` measures each char.
            TextDrawer.measureTextWidths(paint, text, mask, w)
        } else {
            paint.getTextWidths(chars, 0, chars.size, w)
        }

        val rawTextWidth = w.sum()

        // Example: the previous word has `totalWidth` 100 and the widths are [10, 12]. Then
        // `startX` is 100, the starts are [100, 110], the ends are [110, 122] and `totalWidth` is
        // 122. With no previous word, layout starts at 0.
        var currentX = offsetFrom?.totalWidth ?: 0f
        startX = currentX
        totalWidth = startX + rawTextWidth

        for (i in chars.indices) {
            charStarts[i] = currentX
            currentX += w[i]
            charEnds[i] = currentX
        }
    }

    /**
     * Two words with equal timing, text and metadata are equal even if they were measured
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LyricWord2) return false

        if (begin != other.begin) return false
        if (end != other.end) return false
        if (duration != other.duration) return false
        if (text != other.text) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = begin.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "WordModel(begin=$begin, end=$end, duration=$duration, text=$text, metadata=$metadata)"
    }

}
