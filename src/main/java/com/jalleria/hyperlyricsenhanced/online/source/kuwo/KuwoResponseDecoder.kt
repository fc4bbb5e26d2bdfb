package com.jalleria.hyperlyricsenhanced.online.source.kuwo

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.Inflater

/**
 * The Kuwo lrcx protocol: the query is Base64 of the request text XOR-ed with the protocol key;
 * the reply is a "tp=content" header block, then a zlib body holding Base64 of the GB18030
 * lyric text XOR-ed with the same key.
 */
internal object KuwoResponseDecoder {
    private val KEY = "yeelion".toByteArray(Charsets.US_ASCII)
    private val TEXT: Charset = Charset.forName("GB18030")
    private const val HEADER_END = "\r\n\r\n"

    fun buildRequestQuery(rid: Long): String {
        val request = "user=12345,web,web,web&requester=localhost&req=1&rid=MUSIC_$rid&lrcx=1"
        return Base64.encodeToString(xor(request.toByteArray(Charsets.US_ASCII)), Base64.NO_WRAP)
    }

    /** The lyric text of a reply, or null when the reply is not lyric content. */
    fun decode(response: ByteArray): String? {
        val head = String(response, 0, minOf(response.size, 512), Charsets.ISO_8859_1)
        if (!head.startsWith("tp=content")) return null
        val bodyStart = head.indexOf(HEADER_END).takeIf { it >= 0 }?.plus(HEADER_END.length) ?: return null
        val inflated = inflate(response.copyOfRange(bodyStart, response.size)) ?: return null
        val encrypted = Base64.decode(String(inflated, Charsets.US_ASCII), Base64.DEFAULT)
        return String(xor(encrypted), TEXT)
    }

    fun xor(bytes: ByteArray): ByteArray = ByteArray(bytes.size) { i -> (bytes[i].toInt() xor KEY[i % KEY.size].toInt()).toByte() }

    private fun inflate(bytes: ByteArray): ByteArray? {
        val inflater = Inflater()
        return try {
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null
                out.write(buffer, 0, n)
            }
            out.toByteArray()
        } catch (e: java.util.zip.DataFormatException) {
            null
        } finally {
            inflater.end()
        }
    }
}
