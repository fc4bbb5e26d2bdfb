/*
 * Checks which media session SystemMediaPlaybackAnchor follows when two sessions sit in the shadow
 * session manager and media-usage audio is reported as playing. The test moves the main looper's
 * clock so that the second session turns to playing five seconds after the anchor has settled on
 * the first. It then expects the session that started most recently to win, even though the other
 * one is still playing and is listed ahead of it.
 */
package com.jalleria.hyperlyricsenhanced.root.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SystemMediaPlaybackAnchorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSessionThatStartsWhileMediaAudioPlaysIsFollowed() {
        // The first session is playing and the second is paused; they are added to the manager in
        // this order.
        MediaController first = session("First Light", PlaybackState.STATE_PLAYING);
        MediaController second = session("Second Wind", PlaybackState.STATE_PAUSED);
        MediaSessionManager sessions = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        Shadows.shadowOf(sessions).addController(first);
        Shadows.shadowOf(sessions).addController(second);
        SystemMediaPlaybackAnchor anchor = new SystemMediaPlaybackAnchor(app);
        // The anchor is started before any audio is reported, so its pick only settles after the
        // playback configuration changes and the looper runs.
        anchor.start();
        // Media audio is heard: the playing first session keeps the anchor.
        Shadows.shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setActivePlaybackConfigurationsFor(
                List.of(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()), true);
        // Runs the work the audio change posted to the main looper before the current track is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First Light", anchor.getCurrentTrack().getTitle());
        // Five seconds on, the second session starts too: the fresh start takes the anchor,
        // though the first one plays on and is listed first.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Shadows.shadowOf(second).executeOnPlaybackStateChanged(state(PlaybackState.STATE_PLAYING));
        // Lets the anchor handle the state callback before the track is read again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second Wind", anchor.getCurrentTrack().getTitle());
    }

    private MediaController session(String title, int state) {
        // The session's tag is the title; metadata and state are set on the controller's shadow,
        // since the session itself carries neither.
        MediaController controller = new MediaSession(app, title).getController();
        Shadows.shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build());
        Shadows.shadowOf(controller).setPlaybackState(state(state));
        return controller;
    }

    private static PlaybackState state(int state) {
        // Position 0 at speed 1, stamped with the current elapsed time, so the second session's
        // playing state is stamped five seconds after the first's.
        return new PlaybackState.Builder().setState(state, 0, 1f, SystemClock.elapsedRealtime()).build();
    }
}
