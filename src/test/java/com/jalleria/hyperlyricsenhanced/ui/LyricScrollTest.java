/*
 * Opens the lyric scroll page on its own through LyricSettingsTest.showPage and clicks rows by
 * their resource text, idling the main looper after each. Each switch click flips one boolean key,
 * and the speed dialog stores the typed number as an int.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The lyric scroll page: the scrolling switches and the scroll speed write their keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LyricScrollTest {
    private ComponentActivity activity;

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void marqueeSwitchAndSpeedAreWritten() {
        activity = LyricSettingsTest.showPage(Route.LyricScroll.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);

        click(R.string.title_lyric_marquee);
        // The marquee is off by default, so one click writes true.
        assertTrue(prefs.getBoolean("key_hook_marquee_mode", false));
        // Stopping at the end is on until switched off, as the module reads it (RootConstants' default).
        click(R.string.title_stop_at_end);
        // Reading with default true means a missing key would pass as true; only an explicit false
        // satisfies this.
        assertFalse(prefs.getBoolean("key_hook_marquee_stop_end", true));

        click(R.string.title_marquee_speed);
        // Typing bypasses the click helper, so the idle after it lets the field take the text
        // before OK is pressed.
        ComposeScreen.type(activity, "120");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.string.confirm);
        // The speed is stored as an int, not a float.
        assertEquals(120, prefs.getInt("key_hook_marquee_speed", 0));
    }
}
