package com.jalleria.hyperlyricsenhanced.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveLyricServiceTest.RecordingTransportControls.class)
public class LiveLyricServiceTest {
    static final List<String> commands = new ArrayList<>();

    /** The player's side of the transport controls, which Robolectric does not connect. */
    @Implements(MediaController.TransportControls.class)
    public static class RecordingTransportControls {
        @Implementation
        protected void play() { commands.add("play"); }

        @Implementation
        protected void pause() { commands.add("pause"); }
    }

    @Test
    public void postsTheLineOfThePlayingSongAndTogglesPlaybackFromTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putInt("key_notification_type", 1)
                .commit();
        // The player: the test's own session, its metadata carrying the lyrics as LRC.
        MediaSession session = new MediaSession(app, "player");
        MediaController player = new MediaController(app, session.getSessionToken());
        shadowOf(player).setPackageName("com.salt.music");
        shadowOf(player).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]First line of blue\n[02:00.00]Later line")
                .build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);

        LiveLyricService service = Robolectric.buildService(LiveLyricService.class).create().get();
        ShadowLooper.idleMainLooper();
        service.onListenerConnected();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = null;
        // The session's collector runs on a background thread; wait for its post.
        for (int i = 0; i < 300 && !"First line of blue".equals(titleOf(posted)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            posted = shadowOf(manager).getNotification(2003);
        }
        assertEquals("First line of blue", titleOf(posted));
        assertEquals("Blue Song - Singer", posted.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());

        posted.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("pause"), commands);
    }

    private static String titleOf(Notification notification) {
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
