package com.jalleria.hyperlyricsenhanced.root.source

import android.media.session.MediaSessionManager

/** Apple Music's local media sessions, as the session manager reports them. */
object AppleLocalMediaSessionState {
    /** Registers [listener] for the active sessions on [manager] (LambdaWrapper 4). */
    @JvmStatic
    fun attachListener(manager: MediaSessionManager, listener: MediaSessionManager.OnActiveSessionsChangedListener): Any {
        manager.addOnActiveSessionsChangedListener(listener, null)
        return Unit
    }
}
