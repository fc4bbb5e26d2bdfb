package com.jalleria.hyperlyricsenhanced.online.cache

/** 一次缓存读取所命中的内容。 */
class StoredCacheEntry(
    val payload: ByteArray,
    val permanent: Boolean,
    val storedAtMs: Long,
)
