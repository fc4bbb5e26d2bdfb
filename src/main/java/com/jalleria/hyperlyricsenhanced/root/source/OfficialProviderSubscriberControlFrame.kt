package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderControlProtocol

/**
 * Separates an official provider control frame from a user lyric. A copy missing the leading
 * record separator is accepted only when it starts with the rest of the protocol prefix.
 */
internal object OfficialProviderSubscriberControlFrame {
    private const val PROXIED_PREFIX = "\u001eHLE_OFFICIAL_NEXT_TRACK_V1|"
    private val printablePrefix: String = PROXIED_PREFIX.drop(1)

    fun inspect(text: String?): OfficialProviderSubscriberControlFrameDecision {
        val frame = when {
            OfficialProviderControlProtocol.isReservedFrame(text) -> text
            // A copy that lost its leading record separator gets it back, so decoding always sees
            // the full prefix.
            text?.startsWith(printablePrefix) == true -> PROXIED_PREFIX.first() + text
            else -> null
        } ?: return OfficialProviderSubscriberControlFrameDecision(
            consumed = false,
            frame = null
        )
        // Recognized control text is always consumed, so it is never treated as a user lyric.
        return OfficialProviderSubscriberControlFrameDecision(
            consumed = true,
            frame = OfficialProviderControlProtocol.decodeNextTrack(frame)
        )
    }
}
