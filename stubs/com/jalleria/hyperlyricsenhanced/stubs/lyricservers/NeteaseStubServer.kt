// Stand-in for NetEase Cloud Music's eapi song search and lyric calls: it decrypts the request's
// params field with the protocol key and answers from its own catalog (YRC for word-timed songs).
package com.jalleria.hyperlyricsenhanced.stubs.lyricservers

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Search ignores any paging fields in the request and returns every catalog match in one reply,
 * whereas the real service returns its results a page at a time.
 */
class NeteaseStubServer(catalog: List<StubSong>) : StubLyricServer(catalog) {
    override fun handle(exchange: HttpExchange): ByteArray? {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = URLDecoder.decode(form.substringAfter("params="), "UTF-8")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("e89zgcqt8slpwft8".toByteArray(), "AES"))
        val (path, json) = String(cipher.doFinal(params.chunked(2).map { it.toInt(16).toByte() }.toByteArray())).split("-36cd479b6b5-")
        val request = JSONObject(json)
        val reply = when (path) {
            "/api/search/song/list/page" -> search(request.getString("keyword"))
            "/api/song/lyric/v1" -> lyrics(catalog.firstOrNull { it.id == request.getString("id").toLong() }) ?: return null
            else -> return null
        }
        return reply.put("code", 200).toString().toByteArray()
    }

    private fun search(keyword: String): JSONObject {
        val resources = catalog.filter { it.matches(keyword) }.map { song ->
            val data = JSONObject().put("id", song.id).put("name", song.title).put("dt", song.durationMs)
                .put("ar", JSONArray(song.artist.split(" / ").map { JSONObject().put("name", it) }))
                .put("al", JSONObject().put("name", song.album))
            JSONObject().put("baseInfo", JSONObject().put("simpleSongData", data))
        }
        return JSONObject().put("data", JSONObject().put("resources", JSONArray(resources)).put("totalCount", resources.size))
    }

    private fun lyrics(song: StubSong?): JSONObject? {
        song ?: return null
        val yrc = if (!song.wordTimed) "" else song.lines.joinToString("\n") { line ->
            "[${line.startMs},${line.durationMs}]" + line.words.joinToString("") { (w, s, d) -> "($s,$d,0)$w" }
        }
        return JSONObject()
            .put("lrc", JSONObject().put("lyric", lrc(song.lines) { it.text }))
            .put("tlyric", JSONObject().put("lyric", lrc(song.lines) { it.translation }))
            .put("yrc", JSONObject().put("lyric", yrc))
    }
}
