package com.jalleria.hyperlyricsenhanced.online.model

/** Online lyric sources; LB and AMLL are TTML catalogs looked up by a player's song id. */
enum class Source(val isTtmlCatalog: Boolean = false) {
    NE,
    QM,
    KUWO,
    KUGOU,
    LB(true),
    AMLL(true),
}
