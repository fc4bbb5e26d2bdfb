// Stand-in for QQ Music's musicu.fcg (search, song detail, PlayLyricInfo modules), answering from
// its own catalog; lyrics come as Base64 QRC for word-timed songs, else LRC.
package com.jalleria.hyperlyricsenhanced.stubs.lyricservers

import com.sun.net.httpserver.HttpExchange
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/**
 * The roma field is always an empty string here, whereas the real service sends romanized lyrics
 * for some songs.
 */
class QqMusicStubServer(catalog: List<StubSong>) : StubLyricServer(catalog) {
    override fun handle(exchange: HttpExchange): ByteArray? {
        if (exchange.requestURI.path != "/cgi-bin/musicu.fcg") return null
        val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val reply = JSONObject().put("code", 0)
        for (key in body.keys()) {
            if (key == "comm") continue
            val module = body.getJSONObject(key)
            reply.put(key, JSONObject().put("code", 0).put("data", answer(module.getString("method"), module.getJSONObject("param"))))
        }
        return reply.toString().toByteArray()
    }

    private fun answer(method: String, param: JSONObject): JSONObject = when (method) {
        "DoSearchForQQMusicMobile" -> {
            val songs = catalog.filter { it.matches(param.getString("query")) }.map(::item)
            JSONObject().put("body", JSONObject().put("item_song", JSONArray(songs)))
        }
        "get_song_detail_yqq" -> JSONObject().put("track_info", catalog.firstOrNull { it.id == param.getLong("song_id") }?.let(::item))
        "GetPlayLyricInfo" -> if (param.getLong("songID") == 0L) match(param) else lyrics(catalog.firstOrNull { it.id == param.getLong("songID") })
        else -> JSONObject()
    }

    private fun match(param: JSONObject): JSONObject {
        val title = decode(param.getString("songName"))
        val artist = decode(param.getString("singerName"))
        val found = catalog.filter { it.title.equals(title, true) && it.artist.contains(artist, true) }
        return JSONObject().put("songID", found.firstOrNull()?.id ?: 0).put("vecSongID", JSONArray(found.map { it.id }))
    }

    private fun lyrics(song: StubSong?): JSONObject {
        song ?: return JSONObject()
        val lyric = if (song.wordTimed) {
            val content = song.lines.joinToString("\n") { line ->
                "[${line.startMs},${line.durationMs}]" + line.words.joinToString("") { (w, s, d) -> "$w($s,$d)" }
            }
            "<?xml version=\"1.0\"?><QrcInfos><LyricInfo><Lyric_1 LyricType=\"1\" LyricContent=\"$content\"/></LyricInfo></QrcInfos>"
        } else {
            lrc(song.lines) { it.text }
        }
        // QQ Music's LRC times are in centiseconds.
        return JSONObject().put("lyric", encode(centiseconds(lyric))).put("trans", encode(centiseconds(lrc(song.lines) { it.translation }))).put("roma", "")
    }

    private fun item(song: StubSong) = JSONObject()
        .put("id", song.id).put("mid", "mid${song.id}").put("name", song.title).put("interval", song.durationMs / 1000)
        .put("singer", JSONArray(song.artist.split(" / ").map { JSONObject().put("name", it) }))
        .put("album", JSONObject().put("name", song.album).put("mid", "album${song.id}"))

    private fun centiseconds(lrc: String) = lrc.replace(Regex("(\\[\\d+:\\d+\\.\\d\\d)\\d]"), "$1]")

    private fun encode(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    private fun decode(text: String) = String(Base64.getDecoder().decode(text))
}
