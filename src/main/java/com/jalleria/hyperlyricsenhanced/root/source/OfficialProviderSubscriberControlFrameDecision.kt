/*
 * Tells whether subscriber text was taken as a control frame, and holds the decoded next-track
 * frame if there is one.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderNextTrackFrame

internal data class OfficialProviderSubscriberControlFrameDecision(
    val consumed: Boolean,
    val frame: OfficialProviderNextTrackFrame?
)
