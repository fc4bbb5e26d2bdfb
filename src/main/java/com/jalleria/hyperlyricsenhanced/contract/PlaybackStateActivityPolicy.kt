/*
 * Reports a session as active only while playing or buffering; null and every other state yield
 * false.
 */
package com.jalleria.hyperlyricsenhanced.contract

object PlaybackStateActivityPolicy {
    fun keepsSessionActive(state: Int?): Boolean =
        state == android.media.session.PlaybackState.STATE_PLAYING ||
            state == android.media.session.PlaybackState.STATE_BUFFERING
}
