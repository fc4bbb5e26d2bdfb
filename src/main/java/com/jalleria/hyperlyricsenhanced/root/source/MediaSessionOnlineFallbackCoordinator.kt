package com.jalleria.hyperlyricsenhanced.root.source

/**
 * The online lyric fallback for players that publish no lyrics of their own: it follows the media
 * session's track and, when the settings allow it, searches the online sources for its lyrics.
 */
class MediaSessionOnlineFallbackCoordinator {
    /** The settings changed: look at the current track again. */
    fun refresh() = Unit
}
