package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.media.session.MediaSession
import android.view.View

/** A bound media card's player view, with the package and session it shows. */
data class MediaCardClickTarget(
    val packageName: String?,
    val token: MediaSession.Token?,
    val view: View,
)

/** The card showing [token]'s session, else the one card of [packageName]; null when none or several match. */
fun selectMediaCardClickTarget(targets: List<MediaCardClickTarget>, packageName: String, token: MediaSession.Token?): View? {
    token?.let { wanted -> targets.firstOrNull { it.token == wanted }?.let { return it.view } }
    return targets.filter { it.packageName == packageName }.singleOrNull()?.view
}
