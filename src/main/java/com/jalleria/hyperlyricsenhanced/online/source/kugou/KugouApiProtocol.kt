package com.jalleria.hyperlyricsenhanced.online.source.kugou

import java.net.URLEncoder

/** How a Kugou request writes its parameters (DispatchFunction1 16 to 18): the query, the string it signs and the digest's hex. */
internal object KugouApiProtocol {
    /** One query parameter, its value URL-encoded: `key=value`. */
    @JvmStatic
    fun formatQueryParam(entry: Map.Entry<*, *>): String = "${entry.key}=${URLEncoder.encode(entry.value.toString(), "UTF-8")}"

    /** One parameter as the signed string takes it, not encoded: `key=value`. */
    @JvmStatic
    fun formatSignParam(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"

    /** One byte of a digest as two lower-case hex digits. */
    @JvmStatic
    fun formatByte(b: Byte): String = "%02x".format(b)
}
