/*
 * Groups a Source with its cached song entries and a byte count.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.online.model.Source

data class SourceCacheStats(val source: Source, val songs: ArrayList<CachedSongEntry>, val bytes: Long)
