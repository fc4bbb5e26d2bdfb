package com.jalleria.hyperlyricsenhanced.online.utils

import com.jalleria.hyperlyricsenhanced.online.source.ne.NeSource
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import unnamed.ArgMapper

/**
 * NetEase's eapi request encoding: "path-36cd479b6b5-json-36cd479b6b5-md5" under AES/ECB with the
 * protocol key, as upper-case hex in the form field "params".
 */
object NeCryptoUtils {
    private const val EAPI_KEY = "e82ckenh8dichen8"
    private const val SEPARATOR = "-36cd479b6b5-"

    fun eapiParams(path: String, json: String): String {
        val digest = md5Hex("nobody${path}use${json}md5forencrypt")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(EAPI_KEY.toByteArray(), "AES"))
        return hex(cipher.doFinal("$path$SEPARATOR$json$SEPARATOR$digest".toByteArray())).uppercase()
    }

    fun md5Hex(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))

    private val hexByte = ArgMapper(8)

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { hexByte(it) as String }

    /** One byte as two lower-case hex digits, as NeSource writes them. */
    @JvmStatic
    fun convertByte(byte: Byte): String = NeSource.mapByte(byte)
}
