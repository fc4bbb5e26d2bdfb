/*
 * Describes one request to load a song's content from a chosen online source.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.model.Source

data class OnlineSourceSwitchRequest(
    val requestId: Long,
    val songId: String,
    val contentType: String,
    val requestedSource: Source,
    val startedAtMs: Long,
)
