/*
 * Turns a song's lyrics into a linked chain of RichLyricLineDelegate objects. buildLines may first
 * prepend a generated title line from the song's name and artist, writing the list back into
 * song.lyrics. It then optionally folds consecutive overlapping lines into two-voice lines, and
 * finally wraps and links each line.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf

class LyricLineProcessor(
    private val mergeOverlapping: Boolean,
) {
    fun buildLines(song: Song): ArrayList<RichLyricLineDelegate> {
        val safeTitle = song.name
        val safeArtist = song.artist
        val hasTitle = !safeTitle.isNullOrBlank()
        val hasArtist = !safeArtist.isNullOrBlank()
        // The title is "name - artist", the name alone, or null when the name is blank, even if an
        // artist is set.
        val displayTitle = if (hasTitle && hasArtist) {
            safeTitle + " - " + safeArtist
        } else if (hasTitle) {
            safeTitle
        } else {
            null
        }
        if (displayTitle != null) {
            val lines = song.lyrics?.toMutableList() ?: mutableListOf()
            if (lines.isEmpty()) {
                // With no lyrics the title spans the song; a duration of 0 or less makes its end
                // Long.MAX_VALUE.
                val fullTimeLength = song.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                lines += createTitleLine(fullTimeLength, fullTimeLength, displayTitle)
            } else {
                val firstLine = lines.first()
                if (firstLine.begin > 0L) {
                    // The title ends 1 before the first line when possible: a first line at 5000
                    // gives 4999, one at 1 keeps 1, and a first line at 0 gets no title.
                    val titleTime = firstLine.begin.takeIf { it > 1L }?.minus(1L) ?: firstLine.begin
                    lines.add(0, createTitleLine(titleTime, titleTime, displayTitle))
                }
            }
            // This mutates the caller's Song.
            song.lyrics = lines
        }
        val displayLines = song.lyrics ?: emptyList()
        val finalLines = if (mergeOverlapping && displayLines.size >= 2) {
            val mergedLines = mutableListOf<IRichLyricLine>()
            var index = 0
            while (index < displayLines.size) {
                val left = displayLines[index]
                val right = displayLines.getOrNull(index + 1)
                // Title lines never merge; other lines need at least 100 of overlap, so 1000–3000
                // with 2500–4000 overlaps by 3000 − 2500 = 500 and merges.
                val canMerge = right != null &&
                    !left.isSelfGenerateTitleLine &&
                    !right.isSelfGenerateTitleLine &&
                    minOf(left.end, right.end) - maxOf(left.begin, right.begin) >= 100L
                if (canMerge) {
                    val secondary = right!!
                    val leftMeta = left.metadata
                    val rightMeta = secondary.metadata
                    val leftBackingTranslation = leftMeta?.getString("backgroundVocalsTranslation")
                    val rightBackingTranslation = rightMeta?.getString("backgroundVocalsTranslation")
                    // The right line's alignment, translation and backing text, plus the left
                    // line's backing text, go into metadata keys layered on the left line's
                    // entries.
                    val mergedMetadata = lyricMetadataOf(
                        *(leftMeta?.entries?.map { it.key to it.value } ?: emptyList()).toTypedArray(),
                        "overlappingLyricsGroup" to "true",
                        "concurrentSecondaryAlignedRight" to secondary.isAlignedRight.toString(),
                        "backgroundVocalsTranslation" to secondary.translation,
                        "overlappingPrimaryBacking" to left.secondary,
                        "overlappingPrimaryBackingTranslation" to leftBackingTranslation,
                        "overlappingSecondaryTranslation" to secondary.translation,
                        "overlappingSecondaryBacking" to secondary.secondary,
                        "overlappingSecondaryBackingTranslation" to rightBackingTranslation
                    )
                    // The left line leads and the right becomes the secondary voice; the example
                    // gives begin 1000, end 4000, duration 3000.
                    mergedLines += RichLyricLine(
                        begin = left.begin,
                        end = maxOf(left.end, secondary.end),
                        duration = maxOf(left.end, secondary.end) - left.begin,
                        isAlignedRight = left.isAlignedRight,
                        metadata = mergedMetadata,
                        text = left.text,
                        words = wordsOrFallback(left.words, left),
                        secondary = secondary.text,
                        secondaryWords = wordsOrFallback(secondary.words, secondary),
                        translation = left.translation,
                        translationWords = left.translationWords,
                        roma = left.roma
                    )
                    // Skipping both lines keeps each line in at most one pair.
                    index += 2
                } else {
                    mergedLines += left
                    index += 1
                }
            }
            mergedLines
        } else {
            displayLines
        }
        var previousDelegate: RichLyricLineDelegate? = null
        val list = ArrayList<RichLyricLineDelegate>()
        for (line in finalLines) {
            val current = RichLyricLineDelegate().apply {
                delegate = line
            }
            // The last delegate's nextLine is never set here.
            previousDelegate?.nextLine = current
            list += current
            previousDelegate = current
        }
        return list
    }

    /**
     * Non-empty words come back as given, and blank text returns the original null or empty list.
     * Otherwise one word spanning the line's whole time and text is made.
     */
    private fun wordsOrFallback(
        words: List<LyricWord>?,
        line: IRichLyricLine,
    ): List<LyricWord>? {
        if (!words.isNullOrEmpty()) return words
        if (line.text.isNullOrBlank()) return words
        return listOf(
            LyricWord(
                begin = line.begin,
                end = line.end,
                duration = line.duration,
                text = line.text
            )
        )
    }

    companion object {
        /**
         * Sets end and duration and marks the line with TitleLine=true metadata; begin keeps
         * RichLyricLine's default.
         */
        fun createTitleLine(end: Long, duration: Long, text: String): RichLyricLine {
            return RichLyricLine(end = end, duration = duration, text = text).apply {
                metadata = lyricMetadataOf("TitleLine" to "true")
            }
        }
    }
}
