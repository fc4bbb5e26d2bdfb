// Stand-in for the online lyric servers (QQ Music, NetEase, Kuwo, the AMLL and LunaBeat TTML
// catalogs), which cannot be reached here: small HTTP servers on 127.0.0.1, each answering from
// its own small catalog of StubSong in the protocol the app's clients speak.
package com.jalleria.hyperlyricsenhanced.stubs.lyricservers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** One catalog song; [platformIds] are its song ids on catalog platforms (CatalogPlatform names). */
data class StubSong(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val durationMs: Long,
    val lines: List<StubLine>,
    val wordTimed: Boolean = true,
    val platformIds: Map<String, String> = emptyMap(),
) {
    /** Whether every word of the keyword appears in this song's title or artist. */
    fun matches(keyword: String): Boolean {
        val haystack = "$title $artist".lowercase()
        val words = keyword.lowercase().split(Regex("\\s+")).filter(String::isNotEmpty)
        return words.isNotEmpty() && words.all(haystack::contains)
    }
}

/** A line with its words spread evenly over its duration; [translation] where the song has one. */
data class StubLine(val startMs: Long, val durationMs: Long, val text: String, val translation: String? = null) {
    /** Words with their start and duration: "Hello world" gives "Hello " and "world". */
    val words: List<Triple<String, Long, Long>>
        get() {
            val parts = text.split(Regex("(?<= )")).filter(String::isNotEmpty)
            val step = durationMs / parts.size
            return parts.mapIndexed { i, part -> Triple(part, startMs + i * step, step) }
        }
}

/** The base of each stand-in: a JDK HTTP server on a free port of 127.0.0.1. */
abstract class StubLyricServer(protected val catalog: List<StubSong>) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                val reply = handle(exchange)
                if (reply == null) exchange.sendResponseHeaders(404, -1) else {
                    exchange.sendResponseHeaders(200, reply.size.toLong())
                    exchange.responseBody.use { it.write(reply) }
                }
            } catch (e: Exception) {
                exchange.sendResponseHeaders(500, -1)
            } finally {
                exchange.close()
            }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The reply body for a request, or null for 404. */
    protected abstract fun handle(exchange: HttpExchange): ByteArray?

    protected fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    protected fun lrc(lines: List<StubLine>, text: (StubLine) -> String?): String =
        lines.mapNotNull { line -> text(line)?.let { "[${time(line.startMs)}]$it" } }.joinToString("\n")

    protected fun time(ms: Long): String = "%02d:%02d.%03d".format(ms / 60_000, ms / 1000 % 60, ms % 1000)

    override fun close() = server.stop(0)

    companion object {
        /** Points the app's lyric clients at [servers]: the setting read where each base URL is built. */
        fun pointAt(qm: StubLyricServer? = null, ne: StubLyricServer? = null, kuwo: StubLyricServer? = null, ttml: StubLyricServer? = null) {
            qm?.let { System.setProperty("hyperlyricsenhanced.url.qm", it.url + "/") }
            ne?.let { System.setProperty("hyperlyricsenhanced.url.ne", it.url + "/") }
            kuwo?.let {
                System.setProperty("hyperlyricsenhanced.url.kuwo", it.url)
                System.setProperty("hyperlyricsenhanced.url.kuwo.lyric", it.url)
            }
            ttml?.let {
                System.setProperty("hyperlyricsenhanced.url.amll", it.url + "/amll")
                System.setProperty("hyperlyricsenhanced.url.lunabeat", it.url + "/lunabeat")
            }
        }
    }
}
