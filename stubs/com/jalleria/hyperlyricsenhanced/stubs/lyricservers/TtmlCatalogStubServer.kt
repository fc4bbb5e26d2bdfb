// Stand-in for the AMLL and LunaBeat TTML catalogs: /amll/<platform folder>/<id>.ttml, and
// /lunabeat/songs-v2.json with its TTML files, built from its own catalog's platform ids.
package com.jalleria.hyperlyricsenhanced.stubs.lyricservers

import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The TTML built here has only a body with paragraphs, word spans and an optional translation
 * span, with no head or metadata, whereas the AMLL catalog's files carry metadata such as platform
 * song ids in a head.
 */
class TtmlCatalogStubServer(catalog: List<StubSong>) : StubLyricServer(catalog) {
    private val folders = mapOf("ncm-lyrics" to "NETEASE", "qq-lyrics" to "QQ_MUSIC", "am-lyrics" to "APPLE_MUSIC", "spotify-lyrics" to "SPOTIFY")

    override fun handle(exchange: HttpExchange): ByteArray? {
        val parts = exchange.requestURI.path.trim('/').split('/')
        return when {
            parts.size == 3 && parts[0] == "amll" -> {
                val platform = folders[parts[1]] ?: return null
                catalog.firstOrNull { it.platformIds[platform] == parts[2].removeSuffix(".ttml") }?.let(::ttml)?.toByteArray()
            }
            parts == listOf("lunabeat", "songs-v2.json") -> JSONObject().put("songs", JSONArray(catalog.map { song ->
                val ids = JSONObject()
                song.platformIds.forEach { (platform, id) -> ids.put(platform, JSONArray(listOf(id))) }
                JSONObject().put("file", "lb-${song.id}.ttml").put("sha256", sha256(ttml(song)))
                    .put("title", song.title).put("artist", song.artist).put("ids", ids)
            })).toString().toByteArray()
            parts.size == 2 && parts[0] == "lunabeat" ->
                catalog.firstOrNull { "lb-${it.id}.ttml" == parts[1] }?.let(::ttml)?.toByteArray()
            else -> null
        }
    }

    private fun ttml(song: StubSong): String = buildString {
        append("<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttm=\"http://www.w3.org/ns/ttml#metadata\"><body><div>")
        for (line in song.lines) {
            append("<p begin=\"${seconds(line.startMs)}\" end=\"${seconds(line.startMs + line.durationMs)}\">")
            for ((word, start, duration) in line.words) {
                append("<span begin=\"${seconds(start)}\" end=\"${seconds(start + duration)}\">${word.trim()}</span>")
                if (word.endsWith(" ")) append(' ')
            }
            line.translation?.let { append("<span ttm:role=\"x-translation\">$it</span>") }
            append("</p>")
        }
        append("</div></body></tt>")
    }

    private fun seconds(ms: Long) = "%d:%02d.%03d".format(ms / 60_000, ms / 1000 % 60, ms % 1000)

    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
