/*
 * Immutable timeline content for a source. As a data class it compares and copies by all eight
 * fields, defaulting the title to empty, the revision to 0 and the flags to false.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

data class TimelineContent(
    val sourceId: String,
    val track: TrackIdentity?,
    val song: Song?,
    val fallbackTitle: String = "",
    val revision: Long = 0L,
    val strictIdentity: Boolean = false,
    val onlineTranslationMatched: Boolean = false,
    val streaming: Boolean = false
)
