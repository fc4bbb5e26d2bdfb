package com.jalleria.hyperlyricsenhanced.online.source.qm

/**
 * "cv" and "v" carry the same value here, so change them together.
 */
internal object QmClientIdentity {
    // Common "comm" parameters sent with every request to identify the client
    val comm: Map<String, String> = mapOf(
        "ct" to "11",
        "cv" to "1003006",
        "v" to "1003006",
        "os_ver" to "15",
        "phonetype" to "24122RKC7C",
        "tmeAppID" to "YOUR_TME_APP_ID",
        "nettype" to "NETWORK_WIFI",
    )
}
