package com.jalleria.hyperlyricsenhanced.online.source.kuwo

/** One song of a Kuwo search, keyed by its [rid]. */
internal data class KuwoCandidate(
    val rid: Long,
    val title: String,
    val artist: String,
    val album: String,
    val durationSeconds: Long,
)
