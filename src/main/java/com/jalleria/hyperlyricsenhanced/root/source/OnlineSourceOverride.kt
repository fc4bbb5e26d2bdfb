/*
 * Merges per-line translation, pronunciation and background-vocal translation from one Song into
 * another, strips them, and counts how many content lines carry them. Every overlay and restore
 * goes through mergeLines. It pairs lines by index and leaves the target untouched unless both
 * lyric lists exist and have equal length. Background translation lives in each line's metadata
 * under one key, so withBackgroundTranslation rebuilds that metadata instead of editing it.
 * Translation text passes through OnlineTranslationContentPolicy.sanitize before it is compared or
 * stored, while pronunciation is only checked for blankness or trimmed.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.OnlineTranslationContentPolicy
import com.jalleria.hyperlyricsenhanced.common.lyric.OnlineTranslationMatchStat
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf
import unnamed.TranslationFlags

object OnlineSourceOverride {
    const val APPLE_NATIVE = "APPLE"

    private const val BG_TRANSLATION_KEY = "backgroundVocalsTranslation"

    /**
     * Null when the line has no metadata or the key is absent.
     */
    private fun backgroundTranslation(line: RichLyricLine): String? = line.metadata?.getString(BG_TRANSLATION_KEY)

    /** Counts lines with non-blank text, and how many of them satisfy [has]. */
    private fun coverage(
        song: Song,
        has: (RichLyricLine) -> Boolean,
    ): OnlineTranslationMatchStat {
        // Lines with null or blank text are left out of both counts, so 10 lines with 2 blank and
        // 5 matching give 5 of 8.
        val content = song.lyrics.orEmpty().filter { !it.text.isNullOrBlank() }
        return OnlineTranslationMatchStat(matchedLines = content.count(has), totalLines = content.size)
    }

    private fun mergeLines(
        target: Song,
        other: Song,
        merge: (RichLyricLine, RichLyricLine) -> RichLyricLine,
    ): Song {
        // Returns target itself rather than a partial merge when either side has no lyrics or the
        // counts differ, since index pairing would then misalign lines.
        val targetLines = target.lyrics ?: return target
        val otherLines = other.lyrics ?: return target
        if (targetLines.size != otherLines.size) return target
        return target.copy(lyrics = targetLines.mapIndexed { index, line -> merge(line, otherLines[index]) })
    }

    private fun withBackgroundTranslation(
        line: RichLyricLine,
        value: String?,
    ): LyricMetadata? {
        // Keeps every entry except the background key, so it can be re-added or dropped; a value
        // that sanitizes to null removes the key.
        val entries = line.metadata?.entries.orEmpty()
            .filterNot { (key, _) -> key == BG_TRANSLATION_KEY }
            .map { (key, entryValue) -> key to entryValue }
            .toMutableList()
        OnlineTranslationContentPolicy.sanitize(value)?.let { entries.add(BG_TRANSLATION_KEY to it) }
        // An empty entry list yields null metadata rather than an empty metadata object.
        return entries.takeIf { it.isNotEmpty() }?.let { lyricMetadataOf(*it.toTypedArray()) }
    }

    private fun withoutBackgroundTranslation(line: RichLyricLine): LyricMetadata? =
        withBackgroundTranslation(line, null)

    /** True when [result] differs from [base] in translation, pronunciation or background translation. */
    fun changesContent(
        base: Song,
        result: Song,
    ): Boolean {
        val baseLines = base.lyrics.orEmpty()
        val resultLines = result.lyrics.orEmpty()
        // Songs with different line counts are reported as unchanged, consistent with mergeLines,
        // which would not have altered them.
        if (baseLines.size != resultLines.size) return false

        return baseLines.indices.any { index ->
            val original = baseLines[index]
            val overlay = resultLines[index]
            // Translations are compared after sanitizing and pronunciation after trimming, so
            // differences those steps remove do not count as changes.
            OnlineTranslationContentPolicy.sanitize(original.translation) !=
                OnlineTranslationContentPolicy.sanitize(overlay.translation) ||
                original.roma.orEmpty().trim() != overlay.roma.orEmpty().trim() ||
                OnlineTranslationContentPolicy.sanitize(backgroundTranslation(original)) !=
                OnlineTranslationContentPolicy.sanitize(backgroundTranslation(overlay))
        }
    }

    fun nativeState(song: Song): TranslationFlags {
        val lines = song.lyrics.orEmpty()
        return TranslationFlags(
            hasTranslation = lines.any { OnlineTranslationContentPolicy.isMeaningful(it.translation) },
            hasPronunciation = lines.any { !it.roma.isNullOrBlank() },
            hasWordTranslation = false,
        )
    }

    /** Replace only non-blank pronunciation. */
    fun overlayPronunciation(target: Song, source: Song): Song = mergeLines(target, source) { line, other ->
        val value = other.roma
        // A null or blank source pronunciation keeps the target's own value.
        if (value.isNullOrBlank()) line else line.copy(roma = value)
    }

    /** Replace translation only where the source's translation is meaningful. */
    fun overlayTranslation(target: Song, source: Song): Song = mergeLines(target, source) { line, other ->
        val value = OnlineTranslationContentPolicy.sanitize(other.translation)
        if (value == null) {
            line
        } else {
            line.copy(
                translation = value,
                metadata = withBackgroundTranslation(line, backgroundTranslation(other) ?: backgroundTranslation(line)),
                translationWords = other.translationWords,
            )
        }
    }

    fun pronunciationCoverage(song: Song): OnlineTranslationMatchStat =
        coverage(song) { !it.roma.isNullOrBlank() }

    /**
     * Unlike overlayPronunciation, this copies pronunciation unconditionally, null included, so
     * the target gets back exactly the native value.
     */
    fun restoreNativePronunciation(target: Song, song: Song): Song = mergeLines(target, song) { line, other ->
        line.copy(roma = other.roma)
    }

    /**
     * Background translation comes only from song; if song lacks it, the key is removed from the
     * target line.
     */
    fun restoreNativeTranslation(target: Song, song: Song): Song = mergeLines(target, song) { line, other ->
        line.copy(
            translation = other.translation,
            metadata = withBackgroundTranslation(line, backgroundTranslation(other)),
            translationWords = other.translationWords,
        )
    }

    fun strip(
        song: Song,
        translation: Boolean,
        pronunciation: Boolean,
    ): Song {
        // With nothing to strip, the same instance is returned without copying.
        if (!translation && !pronunciation) return song
        return song.copy(
            lyrics = song.lyrics?.map { line ->
                line.copy(
                    translation = if (translation) null else line.translation,
                    translationWords = if (translation) null else line.translationWords,
                    roma = if (pronunciation) null else line.roma,
                    metadata = if (translation) withoutBackgroundTranslation(line) else line.metadata,
                )
            },
        )
    }

    fun translationCoverage(song: Song): OnlineTranslationMatchStat =
        coverage(song) { OnlineTranslationContentPolicy.isMeaningful(it.translation) }

    fun Song.withMetadataFlag(
        key: String,
        enabled: Boolean,
    ): Song {
        val entries = metadata?.entries.orEmpty()
            .filterNot { (metaKey, _) -> metaKey == key }
            .map { (metaKey, metaValue) -> metaKey to metaValue }
            .toMutableList()
        // A disabled flag removes the key entirely instead of storing "false".
        if (enabled) entries.add(key to "true")
        return copy(metadata = entries.takeIf { it.isNotEmpty() }?.let { lyricMetadataOf(*it.toTypedArray()) })
    }

    fun Song.withMetadataValue(
        key: String,
        value: String?,
    ): Song {
        val entries = metadata?.entries.orEmpty()
            .filterNot { (metaKey, _) -> metaKey == key }
            .map { (metaKey, metaValue) -> metaKey to metaValue }
            .toMutableList()
        // A null value removes the key rather than storing an empty entry.
        if (value != null) entries.add(key to value)
        return copy(metadata = entries.takeIf { it.isNotEmpty() }?.let { lyricMetadataOf(*it.toTypedArray()) })
    }
}
