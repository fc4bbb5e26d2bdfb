/*
 * Tests ClassicAodFocusRefreshProvider through its content authority.
 * ClassicAodFocusNotificationRecovery.recover asks the provider to refresh, and the test checks
 * the answer both without a LiveLyricService and with one that has posted song info. It also
 * checks that a diagnostic method call is written to the log. Before each test the provider is
 * registered and the service's static instance is cleared, so a service created by an earlier test
 * cannot answer.
 */
package com.jalleria.hyperlyricsenhanced.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.PowerManager;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;
import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationRecovery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LyricsData;

@RunWith(RobolectricTestRunner.class)
public class ClassicAodFocusRefreshProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerProvider() {
        Robolectric.setupContentProvider(ClassicAodFocusRefreshProvider.class, RootConstants.CLASSIC_AOD_FOCUS_REFRESH_AUTHORITY);
        LiveLyricService.instance = null;
    }

    @Test
    public void refreshWithoutServiceAnswersNotRefreshed() {
        // No service is running, so the refresh reports false.
        assertFalse(ClassicAodFocusNotificationRecovery.recover(app, "com.salt.music", "test"));
    }

    @Test
    public void refreshPostsTheSongInfoOnTheClassicAodForTheConfirmedPlayer() {
        // Turns on AOD lyrics with song-info display style 1, and then reports the screen as not
        // interactive.
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_aod_lyrics", true)
                .putInt("key_hook_classic_aod_song_info_display_style", 1)
                .commit();
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        // Unlike the test above, a created service exists when recover is called.
        LiveLyricService service = Robolectric.buildService(LiveLyricService.class).create().get();
        service.notificationPresenter.postSongInfo("A line", new LyricsData("Night Song", "Singer", "", "",
                200_000L, 0L, true, "com.salt.music", true, null, null, null, "key", null, null), true);

        assertTrue(ClassicAodFocusNotificationRecovery.recover(app, "com.salt.music", "test"));
        // Runs the work the refresh posted to the main looper before the results are read.
        ShadowLooper.idleMainLooper();

        // After the refresh, the companion's current-lyric value holds the confirmed player's
        // package.
        assertEquals("com.salt.music", LiveLyricService.Companion.getCurrentLyric());
        // The classic AOD notification has id 2004; its title is the song name from the posted
        // LyricsData.
        Notification aod = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2004);
        assertEquals("Night Song", aod.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void pronunciationDiagnosticGoesToTheLog() {
        // The call returns no bundle; its argument string goes to the log unchanged as the message
        // under the diagnostic tag.
        assertNull(app.getContentResolver().call(Uri.parse("content://" + RootConstants.CLASSIC_AOD_FOCUS_REFRESH_AUTHORITY),
                RootConstants.DEBUG_APPLE_PRONUNCIATION_DIAGNOSTIC_METHOD, "stage=race_first_ready", null));
        assertEquals("stage=race_first_ready", ShadowLog.getLogsForTag("HLE-AppleDiagnostic").get(0).msg);
    }
}
