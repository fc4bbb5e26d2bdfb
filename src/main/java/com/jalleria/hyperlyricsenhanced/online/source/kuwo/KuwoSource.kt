/*
 * Adapts KuwoNetwork to the SearchSource interface, running its blocking calls on Dispatchers.IO.
 * search turns each candidate into a SongSearchResult whose id is the numeric rid, and getLyrics
 * parses that id back to fetch and parse lyrics.
 */
package com.jalleria.hyperlyricsenhanced.online.source.kuwo

import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KuwoSource : SearchSource {
    override val sourceType: Source = Source.KUWO

    override suspend fun search(
        keyword: String,
        page: Int,
        separator: String,
        pageSize: Int,
        durationMs: Long
    ): List<SongSearchResult> = withContext(Dispatchers.IO) {
        // Durations arrive in seconds and are stored in milliseconds, so 215 becomes 215000.
        KuwoNetwork.search(keyword, page, pageSize).map { song ->
            SongSearchResult(
                id = song.rid.toString(),
                title = song.title,
                artist = song.artist,
                album = song.album,
                duration = song.durationSeconds * 1000,
                source = Source.KUWO
            )
        }
    }

    override suspend fun getLyrics(song: SongSearchResult): LyricsResult? = withContext(Dispatchers.IO) {
        // A non-numeric or non-positive id returns null before any network call; errors from
        // fetchLyrics still propagate.
        val rid = song.id.toLongOrNull()?.takeIf { it > 0L } ?: return@withContext null
        KuwoLyricsParser.toLyricsResult(KuwoNetwork.fetchLyrics(rid))
    }
}
