/*
 * Holds a normalized track identity and compares two tracks by id when both have one, otherwise by
 * exact title and artist with durations within 2000 ms.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import kotlin.math.absoluteValue

/**
 * 曲目身份（id + title + artist + duration）。
 * matches 中 duration 按 ±2s 容差比较而非严格相等。
 */
data class SourceTrackIdentity(
    val id: String,
    val title: String,
    val artist: String,
    val duration: Long,
) {
    /**
     * Leaves the id out, e.g. "song|artist|180000".
     */
    fun legacyKey(): String = listOf(title, artist, duration.toString()).joinToString("|")

    /** 优先比较双方非空的源 ID；
     *  否则要求 title + artist 严格相等，双方 duration 均已知时要求绝对差 ≤ 2s。 */
    fun matches(other: SourceTrackIdentity): Boolean {
        if (id.isNotEmpty() && other.id.isNotEmpty() && id == other.id) return true
        // A duration of zero or less counts as unknown and is ignored. Durations of 180000 and
        // 181500 still match because they differ by only 1500. Differing ids fall through to this
        // check.
        return title == other.title && artist == other.artist &&
            (duration <= 0 || other.duration <= 0 || (duration - other.duration).absoluteValue <= 2_000L)
    }

    companion object {
        // title/artist 去空白并转小写。
        fun of(song: Song): SourceTrackIdentity =
            SourceTrackIdentity(
                id = song.id?.trim().orEmpty(),
                title = song.name.orEmpty().trim().lowercase(),
                artist = song.artist.orEmpty().trim().lowercase(),
                duration = song.duration,
            )
    }
}
