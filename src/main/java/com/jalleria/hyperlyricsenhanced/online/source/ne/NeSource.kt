package com.jalleria.hyperlyricsenhanced.online.source.ne

import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.OnlineSourceRequestException
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.parseLrcLines
import com.jalleria.hyperlyricsenhanced.online.parseTimedWordLines
import com.jalleria.hyperlyricsenhanced.online.utils.NeCryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.FormBody

/** NetEase Cloud Music over eapi: song search and lyrics, YRC word timing where a song has it. */
internal class NeSource(
    private val api: NeApi,
    private val baseUrl: String,
) : SearchSource {
    override val sourceType: Source = Source.NE

    override suspend fun search(
        keyword: String,
        page: Int,
        separator: String,
        pageSize: Int,
        durationMs: Long,
    ): List<SongSearchResult> {
        val params = buildJsonObject {
            put("keyword", keyword)
            put("scene", "NORMAL")
            put("limit", pageSize.toString())
            put("offset", ((page - 1).coerceAtLeast(0) * pageSize).toString())
        }.toString()
        val response = LyricApiProvider.json.decodeFromString(NeSearchResponse.serializer(), doRequest("/api/search/song/list/page", params))
        if (response.code != 200) throw OnlineSourceRequestException("NetEase search code ${response.code}")
        return response.data?.resources.orEmpty().map { it.baseInfo.simpleSongData }.map { song ->
            SongSearchResult(
                id = song.id.toString(),
                title = song.name,
                artist = song.ar.joinToString(separator) { artistName(it) as String },
                album = song.al?.name.orEmpty(),
                duration = song.dt,
                source = Source.NE,
                picUrl = song.al?.picUrl.orEmpty(),
            )
        }
    }

    override suspend fun getLyrics(song: SongSearchResult): LyricsResult? {
        val params = buildJsonObject {
            put("id", song.id)
            listOf("cp" to "false", "lv" to "0", "tv" to "0", "rv" to "0", "yv" to "0").forEach { (k, v) -> put(k, v) }
        }.toString()
        val response = LyricApiProvider.json.decodeFromString(NeLyricResponse.serializer(), doRequest("/api/song/lyric/v1", params))
        if (response.code != 200) throw OnlineSourceRequestException("NetEase lyrics code ${response.code}")
        val original = parseTimedWordLines(response.yrc?.lyric.orEmpty(), timeFirst = true)
            .ifEmpty { parseLrcLines(response.lrc?.lyric.orEmpty()) }
        if (original.isEmpty()) return null
        return LyricsResult(
            tags = emptyMap(),
            original = original,
            translated = parseLrcLines(response.tlyric?.lyric.orEmpty()).takeIf { it.isNotEmpty() },
            romanization = parseLrcLines(response.romalrc?.lyric.orEmpty()).takeIf { it.isNotEmpty() },
        )
    }

    /** Posts [params] to the eapi form of [path] and returns the reply's text. */
    private suspend fun doRequest(path: String, params: String): String = withContext(Dispatchers.IO) {
        val body = FormBody.Builder().add("params", NeCryptoUtils.eapiParams(path, params)).build()
        val cookie = COOKIE.entries.joinToString("; ") { cookieEntry(it) as String }
        val response = api.request(baseUrl.trimEnd('/') + "/eapi" + path.removePrefix("/api"), mapOf("Cookie" to cookie, "User-Agent" to USER_AGENT), body).execute()
        if (!response.isSuccessful) throw OnlineSourceRequestException("NetEase HTTP ${response.code()}")
        response.body()?.string() ?: throw OnlineSourceRequestException("NetEase reply without body")
    }

    companion object {
        private const val USER_AGENT = "NeteaseMusic/9.1.65 (Android 15)"
        private val COOKIE = mapOf("os" to "android", "appver" to "9.1.65", "channel" to "netease")
        private val artistName = NeResponseMapper(2)
        private val cookieEntry = NeResponseMapper(1)

        /** One byte as two lower-case hex digits. */
        @JvmStatic
        fun mapByte(byte: Byte): String = "%02x".format(byte)

        @JvmStatic
        fun mapEntry(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"

        @JvmStatic
        @JvmName("mapArtist")
        internal fun mapArtist(artist: NeArtist): String = artist.name
    }
}
