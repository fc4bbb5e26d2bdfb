// Stand-in for Kuwo's search, lrcx (newlyric.lrc) and open lyric calls, answering from its own
// catalog: lrcx replies for word-timed songs, the open lyric list for the others.
package com.jalleria.hyperlyricsenhanced.stubs.lyricservers

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.Base64
import java.util.zip.DeflaterOutputStream
import org.json.JSONArray
import org.json.JSONObject

class KuwoStubServer(catalog: List<StubSong>) : StubLyricServer(catalog) {
    private val key = "yeelion".toByteArray()

    override fun handle(exchange: HttpExchange): ByteArray? = when (exchange.requestURI.path) {
        "/openapi/v1/www/search/searchMusicBykeyWord" -> {
            val list = catalog.filter { it.matches(query(exchange).getValue("key")) }.map { song ->
                JSONObject().put("rid", song.id).put("name", song.title).put("artist", song.artist)
                    .put("album", song.album).put("duration", song.durationMs / 1000)
            }
            JSONObject().put("code", 200).put("data", JSONObject().put("list", JSONArray(list))).toString().toByteArray()
        }
        "/openapi/v1/www/lyric/getlyric" -> {
            val song = catalog.firstOrNull { it.id == query(exchange).getValue("musicId").toLong() }
            val lines = song?.lines.orEmpty().map { JSONObject().put("time", "%.2f".format(it.startMs / 1000.0)).put("lineLyric", it.text) }
            JSONObject().put("code", 200).put("data", JSONObject().put("lrclist", JSONArray(lines))).toString().toByteArray()
        }
        "/newlyric.lrc" -> lrcx(exchange.requestURI.rawQuery)
        else -> null
    }

    private fun lrcx(query: String): ByteArray {
        val request = String(xor(Base64.getDecoder().decode(query)))
        val rid = Regex("rid=MUSIC_(\\d+)").find(request)?.groupValues?.get(1)?.toLong()
        val song = catalog.firstOrNull { it.id == rid && it.wordTimed } ?: return "tp=none\r\n\r\n".toByteArray()
        // [kuwo:0113] is 75: offsets scale by 7, durations by 5.
        // A translation follows its line at the next line's time (the last line's end).
        val text = "[ti:${song.title}]\n[kuwo:0113]\n" + song.lines.withIndex().joinToString("\n") { (i, line) ->
            "[${time(line.startMs)}]" + line.words.joinToString("") { (w, s, d) ->
                val offset = s - line.startMs
                "<${7 * offset + 5 * d},${7 * offset - 5 * d}>$w"
            } + (line.translation?.let { "\n[${time(song.lines.getOrNull(i + 1)?.startMs ?: (line.startMs + line.durationMs))}]<0,0>$it" } ?: "")
        }
        val body = ByteArrayOutputStream()
        DeflaterOutputStream(body).use { it.write(Base64.getEncoder().encode(xor(text.toByteArray(Charset.forName("GB18030"))))) }
        return "tp=content\r\nlrcx=1\r\n\r\n".toByteArray() + body.toByteArray()
    }

    private fun xor(bytes: ByteArray) = ByteArray(bytes.size) { i -> (bytes[i].toInt() xor key[i % key.size].toInt()).toByte() }
}
