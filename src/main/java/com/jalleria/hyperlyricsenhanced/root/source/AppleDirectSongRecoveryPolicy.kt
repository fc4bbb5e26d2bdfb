/*
 * Accepts a directly recovered song when no player is active, or when Apple Music plays through
 * the built-in provider without a central song.
 */
package com.jalleria.hyperlyricsenhanced.root.source

object AppleDirectSongRecoveryPolicy {
    fun shouldAccept(
        activePlayerPackage: String?,
        activeProviderPackage: String?,
        centralSongAvailable: Boolean,
        appleMusicPackage: String,
        builtInProviderPackage: String,
    ): Boolean = activePlayerPackage == null || (
        activePlayerPackage == appleMusicPackage &&
            activeProviderPackage == builtInProviderPackage &&
            !centralSongAvailable
        )
}
