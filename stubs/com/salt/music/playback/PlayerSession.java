// Stand-in for Salt Player's media session (a host, not rebuilt): the player tells its session the
// song and the playback state; the calls run through standin.lsposed.ModuleLoader so that hooks on
// MediaSession take effect.
package com.salt.music.playback;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import standin.lsposed.ModuleLoader;

public final class PlayerSession {
    private final MediaSession session;

    public PlayerSession(Context context) {
        session = new MediaSession(context, "SaltPlayer");
    }

    public void setMetadata(MediaMetadata metadata) throws Throwable {
        ModuleLoader.call(MediaSession.class.getMethod("setMetadata", MediaMetadata.class), session, new Object[]{metadata}, args -> {
            session.setMetadata((MediaMetadata) args[0]);
            return null;
        });
    }

    public void setPlaybackState(PlaybackState state) throws Throwable {
        ModuleLoader.call(MediaSession.class.getMethod("setPlaybackState", PlaybackState.class), session, new Object[]{state}, args -> {
            session.setPlaybackState((PlaybackState) args[0]);
            return null;
        });
    }
}
