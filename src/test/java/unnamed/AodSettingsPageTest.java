package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.util.concurrent.TimeUnit;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The registry opens the AOD pages: a switch and a choice write their preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AodSettingsPageTest {
    private ComponentActivity activity;
    private SharedPreferences prefs;

    private void open(Route route) {
        // Frames come only as the clock moves: an open popup asks for a frame after every frame.
        ShadowChoreographer.setPaused(true);
        activity = ComposeScreen.showRoute(route);
        prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void click(String text) {
        ComposeScreen.click(activity, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void lockScreenAodSwitchAndChoiceWriteTheirPreferences() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .edit().putInt("key_hook_lock_screen_aod_main_text_size", 37).commit();
        open(Route.LockScreenAodSettings.INSTANCE);
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Lock screen AOD") && text.contains("AOD main text size") && text.contains("AOD pause style"));
        // The size rows show their stored value (ActionContent's size labels).
        assertTrue(text, text.contains("AOD main text size\n37"));

        click("AOD duet lyrics");
        assertTrue(prefs.getBoolean("key_hook_lock_screen_aod_duet_lyrics", false));
        click("AOD pause style");
        click("Keep lyrics");
        assertEquals(1, prefs.getInt("key_hook_lock_screen_aod_pause_style", 0));
    }

    /** The classic page's song info: shown in the lyric text, its icon switch and style write the classic keys; as the focus notification it checks the prerequisites. */
    @Test
    public void classicAodSongInfoWritesItsPreferences() {
        open(Route.ClassicAodSettings.INSTANCE);
        click("AOD song info");
        click("In the lyric text");
        assertEquals(2, prefs.getInt("key_hook_classic_aod_song_info_display_style", 0));
        click("Show song info icon");
        assertFalse(prefs.getBoolean("key_hook_classic_aod_song_info_show_icon", true));
        click("Song info style");
        click("Artist and title");
        assertEquals(3, prefs.getInt("key_hook_classic_aod_song_info_style", 0));

        // The focus notification checks its prerequisites: missing ones are listed; once met, the
        // list stays closed and the whitelist toast shows.
        click("AOD song info");
        click("Focus notification");
        assertEquals(1, prefs.getInt("key_hook_classic_aod_song_info_display_style", 0));
        String dialog = ComposeScreen.text(activity);
        assertTrue(dialog, dialog.contains("The notification permission is not granted.\nThe notification listener permission is not granted."));
        // Granting opens the app's notification settings, then, back with the permission, the listener's.
        click("Grant");
        android.content.Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Shadows.shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        android.provider.Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/com.jalleria.hyperlyricsenhanced.service.LiveLyricService");
        click("AOD song info");
        click("None");
        click("AOD song info");
        click("Focus notification");
        assertFalse(ComposeScreen.text(activity).contains("Before you start"));
        assertEquals("Check that this app is in the focus notification whitelist", ShadowToast.getTextOfLatestToast());
    }
}
