/*
 * Forwards central playback state exactly when a central player is active.
 */
package com.jalleria.hyperlyricsenhanced.root.source

internal fun shouldForwardCentralPlaybackState(
    hasActiveCentralPlayer: Boolean,
    centralAppleProviderActive: Boolean,
    fallbackSongActive: Boolean,
): Boolean = hasActiveCentralPlayer
