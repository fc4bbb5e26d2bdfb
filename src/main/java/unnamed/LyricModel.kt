/*
 * Holds one lyric line with its timing, alignment, metadata, raw text and word list, and measures
 * its width for drawing. draw chooses between a plain measure and measureInternal, which looks in
 * a shared StateHolder4 for a Cache2 built from the same typefaces and paint. When that cache, the
 * dirty and pending flags and the z argument all line up, the per-word measurement is skipped.
 * Each pass raises the holder's version when the holder's source is this line, so a pass that
 * finds the version has moved on drops the cache instead of publishing it.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.extensions.TimingNavigator
import java.lang.invoke.VarHandle

class LyricModel(
    val begin: Long,
    val end: Long,
    val duration: Long,
    val isAlignedRight: Boolean,
    val metadata: LyricMetadata?,
    private val text: String,
    val words: List<LyricWord2>,
) {
    /**
     * Zero until measure or measureInternal runs; afterwards it is the given width, or the width
     * measured from text when no width was given.
     */
    private var measuredWidth = 0f

    private val textLazy = lazy {
        if (text.isNotEmpty() || words.isEmpty()) text
        else words.joinToString(" ") { it.text }
    }

    private val navigatorLazy = lazy{ TimingNavigator(words) }

    val hasNoWords = words.isEmpty()

    /**
     * Builds an untimed line: begin, end and duration are 0, alignment is not right, and metadata
     * is null.
     */
    constructor(text: String, words: List<LyricWord2>) : this(0L, 0L, 0L, false, null, text, words)

    fun getMeasuredWidth(): Float = measuredWidth

    /** The text as given, before any words are joined (ShadowRenderer's rawText). */
    val rawText: String get() = text

    fun getText(): String = textLazy.value

    fun getTimingNavigator(): TimingNavigator = navigatorLazy.value

    fun isAligned(): Boolean = isAlignedRight

    /**
     * Wraps typeface and fallback in a LambdaDispatcher4 only when a fallback is given, otherwise
     * the measuring function is null. A line with neither text nor words is measured without the
     * state holder, so the holder's version, cache and generation stay untouched.
     */
    fun draw(
        paint: TextPaint,
        typeface: Typeface,
        fallbackTypeface: Typeface?,
        width: Float?,
        qp1: StateHolder4,
        z: Boolean,
    ) {
        val t = fallbackTypeface?.let {
            LambdaDispatcher4(15).apply {
                target = typeface
                value = it
                VarHandle.storeStoreFence()
            }
        }

        if (text.isEmpty() && words.isEmpty()) {
            measure(paint, t, width)
        } else measureInternal(paint, t, width, qp1, typeface, fallbackTypeface, z)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LyricModel) return false

        if (begin != other.begin) return false
        if (end != other.end) return false
        if (duration != other.duration) return false
        if (text != other.text) return false
        if (words != other.words) return false
        if (isAlignedRight != other.isAlignedRight) return false
        if (metadata != other.metadata) return false

        return true
    }

    fun measure(paint: Paint, function: Function1<*, *>?, width: Float?) {
        measureInternal(paint, function, width, null, null, null, false)
    }

    fun measureInternal(
        paint: Paint,
        function: Function1<*, *>?,
        f: Float?,
        qp1: StateHolder4?,
        typeface: Typeface?,
        fallbackTypeface: Typeface?,
        z: Boolean,
    ) {
        var e: Cache2? = null

        // The cache is consulted only for a LyricTextPaint with a holder and a typeface; in any
        // other case e stays null, which later rules out reuse.
        if (qp1 != null && typeface != null && paint is LyricTextPaint) {
            try {
                // Reuse the cached measurement key only if fonts and paint still match
                val fontHolder = qp1.cache
                if (
                    fontHolder != null
                    && fontHolder.typeface === typeface
                    && fontHolder.fallbackTypeface === fallbackTypeface
                    && fontHolder.paint.equalsForTextMeasurement(paint)
                    && fontHolder.paint.startHyphenEdit == paint.startHyphenEdit
                    && fontHolder.paint.endHyphenEdit == paint.endHyphenEdit
                )
                    e = fontHolder

                // A fresh Cache2 keeps its own copy of the paint, so later changes to the caller's
                // paint cannot make this entry look current.
                if (e == null) {
                    e = Cache2().apply {
                        this.typeface = typeface
                        this.fallbackTypeface = fallbackTypeface
                        this.paint = Paint(paint)
                        VarHandle.storeStoreFence()
                    }
                }
            } catch (realBody: Throwable) {
                // If building the key fails, the holder's cache is cleared and both counters move
                // on before the error is rethrown, but only when this line owns the holder.
                if (qp1 != null && qp1.source === this) {
                    qp1.pending = false
                    qp1.cache = null
                    qp1.version = qp1.version + 1L
                    qp1.generation = qp1.generation + 1L
                }
                throw realBody
            }
        }

        try {
            // Word widths are reused only if z asks for it, this line owns the holder, words
            // exist, the holder is dirty and still pending, and the cached key is the very object
            // just matched.
            val reuse = qp1 != null && z && !words.isEmpty() && qp1.dirty && qp1.pending &&
                qp1.source === this && e != null && qp1.cache === e
            var l = 0L

            // Claims a new version before measuring; l remembers it so the end of the pass can
            // tell whether another pass started in between.
            if (qp1 != null && qp1.source === this) {
                qp1.pending = false
                l = qp1.version + 1L
                qp1.version = l
            }

            this.measuredWidth = f ?: LyricLineMapper.measureTextWidth(paint, text, function)

            // Each word is measured with the word before it, and the first with null, so the order
            // of words matters.
            if (!reuse) {
                var prevSyllable: LyricWord2? = null
                for (syllable in words) {
                    syllable.measureChars(prevSyllable, paint, function)
                    prevSyllable = syllable
                }
            }

            if (qp1 != null) {
                val empty = words.isEmpty()
                if (qp1.source === this) {
                    // A newer measurement started meanwhile: drop the cache
                    if (qp1.version != l) {
                        qp1.pending = false
                        qp1.cache = null
                        qp1.generation = qp1.generation + 1L
                        return
                    }
                    // The generation moves on when there is no key, the key changed, or words were
                    // measured afresh while the holder was not dirty; an unchanged key with reused
                    // widths keeps it.
                    if (e == null || qp1.cache !== e || !empty && !reuse && !qp1.dirty) {
                        qp1.generation = qp1.generation + 1L
                    }
                    qp1.cache = e
                    // Stays pending only while dirty, with words and a key, which is exactly what
                    // a later reuse check requires.
                    qp1.pending = qp1.dirty && !empty && e != null
                }
            }
        } catch (realBody: Throwable) {
            // Any failure while measuring clears the cache and advances both counters for an
            // owning holder, then rethrows.
            if (qp1 != null && qp1.source === this) {
                qp1.pending = false
                qp1.cache = null
                qp1.version = qp1.version + 1L
                qp1.generation = qp1.generation + 1L
            }
            throw realBody
        }
    }

    override fun hashCode(): Int {
        var result = begin.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + words.hashCode()
        result = 31 * result + isAlignedRight.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LyricModel(begin=$begin, end=$end, duration=$duration, text=$text, words=$words, isAlignedRight=$isAlignedRight, metadata=$metadata)"
}
