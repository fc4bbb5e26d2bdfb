package com.jalleria.hyperlyricsenhanced.online.source.ttml

/** A music platform whose song ids key the TTML catalogs, with the player app that plays it. */
enum class CatalogPlatform(val playerPackage: String) {
    APPLE_MUSIC("com.apple.android.music"),
    QQ_MUSIC("com.tencent.qqmusic"),
    NETEASE("com.netease.cloudmusic"),
    SPOTIFY("com.spotify.music");

    companion object {
        fun ofPlayerPackage(packageName: String?): CatalogPlatform? = entries.firstOrNull { it.playerPackage == packageName }

        /**
         * The catalog song id in a player's media id: the last run of digits ("song:123" gives
         * 123), or Spotify's track id ("spotify:track:4uLU6hMCjMI75M1A2tKUQC").
         */
        fun songIdOf(platform: CatalogPlatform, mediaId: String?): String? {
            if (mediaId.isNullOrBlank()) return null
            return if (platform == SPOTIFY) {
                mediaId.substringAfterLast(':').takeIf { it.matches(Regex("[A-Za-z0-9]{22}")) }
            } else {
                Regex("\\d+").findAll(mediaId).lastOrNull()?.value
            }
        }
    }
}
