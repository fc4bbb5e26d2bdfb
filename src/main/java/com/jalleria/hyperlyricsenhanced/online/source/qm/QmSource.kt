package com.jalleria.hyperlyricsenhanced.online.source.qm

import android.util.Base64
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.OnlineSourceRequestException
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.parseLrcLines
import com.jalleria.hyperlyricsenhanced.online.parseTimedWordLines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive

/** QQ Music: search, metadata match and lyrics through the musicu.fcg modules. */
internal class QmSource(private val api: QmApi) : SearchSource {
    override val sourceType: Source = Source.QM

    override suspend fun search(
        keyword: String,
        page: Int,
        separator: String,
        pageSize: Int,
        durationMs: Long,
    ): List<SongSearchResult> = withContext(Dispatchers.IO) {
        val body = request(
            "music.search.SearchCgiService", "DoSearchForQQMusicMobile",
            "query" to JsonPrimitive(keyword), "search_type" to JsonPrimitive(0),
            "num_per_page" to JsonPrimitive(pageSize), "page_num" to JsonPrimitive(page),
        )
        val response = api.searchSong(body).toLoadResult()
        if (!response.status.isSuccess) throw OnlineSourceRequestException("QQ Music search HTTP ${response.status.code}")
        response.data?.req0?.data?.body?.songs.orEmpty().filter { it.id > 0 }.map { item ->
            SongSearchResult(
                id = item.id.toString(),
                title = item.name,
                artist = item.singer.joinToString(separator) { it.name },
                album = item.album?.name.orEmpty(),
                duration = item.interval * 1000,
                source = Source.QM,
                extras = mapOf("mid" to item.mid),
            )
        }
    }

    /** The song that QQ Music's lyric lookup pairs with the metadata, with its details. */
    override suspend fun searchByMetadata(
        title: String,
        artist: String,
        durationMs: Long,
        separator: String,
    ): List<SongSearchResult> = withContext(Dispatchers.IO) {
        val catalog = QmSongCatalog(api)
        val ids = catalog.matchByMetadata(title, artist, durationMs)?.orderedIds.orEmpty()
        val details = catalog.details(ids)
        ids.mapNotNull(details::get).map { detail ->
            SongSearchResult(
                id = detail.id.toString(),
                title = detail.name,
                artist = detail.singers.joinToString(separator),
                album = detail.albumName,
                duration = detail.durationMs,
                source = Source.QM,
                date = detail.publicTime,
                trackerNumber = detail.indexAlbum.toString(),
            )
        }
    }

    /** QRC word-timed lyrics where the song has them, else LRC; texts arrive in Base64. */
    override suspend fun getLyrics(song: SongSearchResult): LyricsResult? = withContext(Dispatchers.IO) {
        val id = song.id.toLongOrNull() ?: return@withContext null
        val body = request(
            "music.musichallSong.PlayLyricInfo", "GetPlayLyricInfo",
            "songID" to JsonPrimitive(id), "qrc" to JsonPrimitive(1), "trans" to JsonPrimitive(1),
            "roma" to JsonPrimitive(1), "crypt" to JsonPrimitive(0),
        )
        val response = api.getLyrics(body).toLoadResult()
        if (!response.status.isSuccess) throw OnlineSourceRequestException("QQ Music lyrics HTTP ${response.status.code}")
        val data = response.data?.req0?.data ?: return@withContext null
        val lyric = decode(data.lyric)
        val original = parseTimedWordLines(qrcContent(lyric), timeFirst = false).ifEmpty { parseLrcLines(lyric) }
        if (original.isEmpty()) return@withContext null
        LyricsResult(
            tags = emptyMap(),
            original = original,
            translated = parseLrcLines(decode(data.trans)).takeIf { it.isNotEmpty() },
            romanization = parseTimedWordLines(qrcContent(decode(data.roma)), timeFirst = false).takeIf { it.isNotEmpty() },
        )
    }

    private fun request(module: String, method: String, vararg param: Pair<String, JsonPrimitive>) =
        QmRequestBody(QmClientIdentity.comm, QmRequestModule(method, module, mapOf(*param)))

    private fun decode(text: String): String =
        if (text.isEmpty()) "" else String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)

    /** The LyricContent attribute of QRC XML; plain text stays as it is. */
    private fun qrcContent(text: String): String =
        Regex("LyricContent=\"([^\"]*)\"").find(text)?.groupValues?.get(1) ?: text
}
