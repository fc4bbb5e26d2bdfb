/*
 * The three roles cached online content can serve.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

/** 在线缓存内容的用途：歌词、译文或罗马音。 */
enum class OnlineLyricCacheUse {
    LYRICS,
    TRANSLATION,
    PRONUNCIATION,
}
