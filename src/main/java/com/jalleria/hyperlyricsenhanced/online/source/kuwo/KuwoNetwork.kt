/*
 * Runs Kuwo HTTP GET requests for song search and lyric lookup, returning search candidates or
 * LRC-style lyric text. fetchLyrics first tries the lrcx endpoint, whose query and response pass
 * through KuwoResponseDecoder, and falls back to the open lyric JSON API when that attempt throws
 * or KuwoLyricsParser.hasLyrics rejects its text. Search and both lyric paths share requestBytes,
 * which opens a new connection per call with fixed timeouts and headers and throws on any non-200
 * status.
 */
package com.jalleria.hyperlyricsenhanced.online.source.kuwo

import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import com.jalleria.hyperlyricsenhanced.online.model.OnlineSourceRequestException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Kuwo HTTP 请求层：搜索与歌词获取。
 */
internal object KuwoNetwork {
    /**
     * These are getters, so LyricApiProvider.baseUrl is consulted on every request rather than
     * once.
     */
    private val SEARCH_URL get() = LyricApiProvider.baseUrl("kuwo", "https://www.kuwo.cn") + "/openapi/v1/www/search/searchMusicBykeyWord"
    private val LRCX_URL get() = LyricApiProvider.baseUrl("kuwo.lyric", "https://newlyric.kuwo.cn") + "/newlyric.lrc"
    private val OPEN_LYRIC_URL get() = LyricApiProvider.baseUrl("kuwo", "https://www.kuwo.cn") + "/openapi/v1/www/lyric/getlyric"

    fun fetchLyrics(rid: Long): String {
        // Any exception from the lrcx path is discarded so the open API is still tried.
        val encrypted = runCatching { fetchLrcx(rid) }.getOrNull()
        if (encrypted != null && KuwoLyricsParser.hasLyrics(encrypted)) return encrypted

        val url = "$OPEN_LYRIC_URL?musicId=$rid&httpsStatus=1"
        val root = JSONObject(requestText(url))
        // A response without a code field is accepted here; only a present, non-200 code fails.
        if (root.has("code") && root.optInt("code") != 200) {
            throw OnlineSourceRequestException("Kuwo lyrics code " + root.optInt("code"))
        }
        // Missing data or lrclist yields an empty string, not an error.
        val lines = root.optJSONObject("data")?.optJSONArray("lrclist") ?: return ""
        return buildList {
            for (i in 0 until lines.length()) {
                val line = lines.optJSONObject(i) ?: continue
                // Entries whose time is not numeric are skipped; time "83.5" becomes 83500 ms and
                // the line "[01:23.500]text".
                val seconds = line.optString("time").toDoubleOrNull() ?: continue
                val time = formatTimestamp((seconds * 1000.0).toLong())
                add("[$time]${line.optString("lineLyric")}")
            }
        }.joinToString("\n")
    }

    fun search(keyword: String, page: Int, pageSize: Int): List<KuwoCandidate> {
        val encoded = URLEncoder.encode(keyword, StandardCharsets.UTF_8.name())
        // Pages below 1 are clamped to 1.
        val pageNum = (page + 0).coerceAtLeast(1)
        // For example, pageSize 50 requests 30 rows and 0 requests 1.
        val rows = pageSize.coerceIn(1, 30)
        val root = JSONObject(
            requestText(
                "$SEARCH_URL?key=$encoded&pn=$pageNum&rn=$rows" + "&httpsStatus=1"
            )
        )
        // Unlike fetchLyrics, a missing code reads as 0 and fails.
        if (root.optInt("code") != 200) {
            throw OnlineSourceRequestException("Kuwo search code " + root.optInt("code"))
        }

        val items = root.optJSONObject("data")?.optJSONArray("list")
            ?: throw OnlineSourceRequestException("Kuwo search without data")

        return buildList {
            for (i in 0 until items.length()) {
                val song = items.optJSONObject(i) ?: continue
                // Songs with a missing or non-positive rid are dropped.
                val rid = song.optLong("rid").takeIf { it > 0L } ?: continue
                add(
                    KuwoCandidate(
                        rid = rid,
                        title = song.optString("name"),
                        artist = song.optString("artist"),
                        album = song.optString("album"),
                        durationSeconds = song.optLong("duration").coerceAtLeast(0L)
                    )
                )
            }
        }
    }

    private fun fetchLrcx(rid: Long): String {
        // A null decode result becomes an empty string, which fetchLyrics then checks with
        // hasLyrics.
        val text = KuwoResponseDecoder.decode(requestBytes("$LRCX_URL?${KuwoResponseDecoder.buildRequestQuery(rid)}", "okhttp/3.10.0"))
        return text.orEmpty()
    }

    private fun requestText(url: String): String {
        return String(requestBytes(url), StandardCharsets.UTF_8)
    }

    private fun requestBytes(url: String, userAgent: String = "Mozilla/5.0"): ByteArray {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5_000
        connection.readTimeout = 8_000
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", userAgent)
        connection.setRequestProperty("Referer", "https://www.kuwo.cn/")
        // Requests an uncompressed body so the returned bytes need no further decoding.
        connection.setRequestProperty("Accept-Encoding", "identity")
        return try {
            // This throws IllegalStateException, which the lrcx attempt swallows but the open API
            // and search paths pass to the caller.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("Kuwo HTTP ${connection.responseCode}")
            }
            connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs on success and on failure, so each connection is released.
            connection.disconnect()
        }
    }

    /**
     * Minutes are not wrapped at an hour: 3723456 ms gives "62:03.456".
     */
    private fun formatTimestamp(timeMs: Long): String {
        val minutes = timeMs / 60_000
        val seconds = timeMs / 1000 % 60
        return "%02d:%02d.%03d".format(Locale.ROOT, minutes, seconds, timeMs % 1000)
    }
}
