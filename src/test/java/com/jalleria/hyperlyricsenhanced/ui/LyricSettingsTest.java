package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;



/**
 * J3/J4: after setup, the main screen opens the lyric settings page; its switch and its choice write
 * their preferences; a time out of range is refused; the AI translation's two exclusive switches.
 */
@RunWith(RobolectricTestRunner.class)
// Tall enough for the whole list: its rows are composed only as they come on screen.
@Config(qualifiers = "w400dp-h2400dp")
public class LyricSettingsTest {
    private ComponentActivity activity;
    private SharedPreferences prefs;

    /** Opens a route in an activity as the app does: its page from the route registry, in the app's theme. */
    public static ComponentActivity showPage(Route route) {
        // Frames come only as the clock moves: an open popup asks for a frame after every frame.
        ShadowChoreographer.setPaused(true);
        ComponentActivity activity = ComposeScreen.showRoute(route);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    @Before
    public void openFromTheMainScreen() {
        ShadowChoreographer.setPaused(true);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.string.title_lyric_settings);
    }

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void type(String text) {
        ComposeScreen.type(activity, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    // One flow: Compose keeps per-thread state between the tests of one JVM.
    @Test
    public void switchAndChoiceWriteTheirPreferencesAndANegativeTimeIsRefused() {
        assertTrue(ComposeScreen.text(activity).contains(activity.getString(R.string.title_lyric_settings)));
        click(R.string.title_remove_cjk_lyric_spaces);
        assertTrue(prefs.getBoolean("key_hook_remove_cjk_lyric_spaces", false));

        click(R.string.title_early_next_line_preview);
        click(R.string.early_next_line_preview_custom);
        assertEquals(6, prefs.getInt("key_hook_early_next_line_preview", 0));

        // The custom time takes 0 ms and up: OK stays disabled for -5 (the number dialog's range check, InputDialogs.NumberInputDialog,
        // which every page's number setting shares).
        click(R.string.title_early_next_line_preview_time);
        type("-5");
        click(R.string.confirm);
        assertFalse(prefs.contains("key_hook_early_next_line_preview_custom_ms"));

        type("250");
        click(R.string.confirm);
        assertEquals(250, prefs.getInt("key_hook_early_next_line_preview_custom_ms", 0));
        assertTrue(ComposeScreen.text(activity).contains("250 ms"));

        // The AI translation's skip-existing and force-override switches turn each other off.
        click(R.string.title_ai_translation);
        click(R.string.title_ai_trans_skip_existing);
        click(R.string.title_ai_trans_force_override);
        assertTrue(prefs.getBoolean("key_hook_ai_trans_force_override", false));
        assertFalse(prefs.getBoolean("key_hook_ai_trans_skip_existing_translation", true));
    }
}
