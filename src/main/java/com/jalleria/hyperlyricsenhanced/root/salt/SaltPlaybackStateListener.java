/*
 * A playback-state callback with no fields. Each PlaybackState goes to the static
 * handlePlaybackState of the Salt next-track runtime, and no runtime instance is passed.
 */
package com.jalleria.hyperlyricsenhanced.root.salt;

import android.media.session.PlaybackState;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderPlaybackStateCallback;

public final class SaltPlaybackStateListener implements OfficialProviderPlaybackStateCallback {
    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime.handlePlaybackState(playbackState);
    }
}
