package com.jalleria.hyperlyricsenhanced.online.utils

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * NetEase's eapi request encoding: "path-36cd479b6b5-json-36cd479b6b5-md5" under AES/ECB with the
 * protocol key, as upper-case hex in the form field "params".
 */
object NeCryptoUtils {
    private const val EAPI_KEY = "e82ckenh8dichen8"
    const val SEPARATOR = "-36cd479b6b5-"

    fun eapiParams(path: String, json: String): String {
        val digest = md5Hex("nobody${path}use${json}md5forencrypt")
        return hex(cipher(Cipher.ENCRYPT_MODE).doFinal("$path$SEPARATOR$json$SEPARATOR$digest".toByteArray())).uppercase()
    }

    /** The "path-…-json-…-md5" text of an eapi params field. */
    fun eapiDecrypt(params: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(params.chunked(2).map { it.toInt(16).toByte() }.toByteArray()))

    fun md5Hex(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(EAPI_KEY.toByteArray(), "AES")) }
}
