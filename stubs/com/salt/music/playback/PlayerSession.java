// Stand-in for Salt Player's media session (a host, not rebuilt): the player tells its session the
// playback state; the call runs through standin.lsposed.ModuleLoader so that hooks on
// MediaSession take effect.
package com.salt.music.playback;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import standin.lsposed.ModuleLoader;

public final class PlayerSession {
    private final MediaSession session;

    public PlayerSession(Context context) {
        session = new MediaSession(context, "SaltPlayer");
    }

    public void setPlaybackState(PlaybackState state) throws Throwable {
        ModuleLoader.call(MediaSession.class.getMethod("setPlaybackState", PlaybackState.class), session, new Object[]{state}, args -> {
            session.setPlaybackState((PlaybackState) args[0]);
            return null;
        });
    }
}
