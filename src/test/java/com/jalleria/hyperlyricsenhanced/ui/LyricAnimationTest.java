/*
 * Opens the lyric animation page on its own through LyricSettingsTest.showPage. Rows are clicked
 * by their text, with the main looper idled for a second after each click so the composition and
 * the preference writes settle before the asserts. The style, the rate choice and the custom rate
 * dialog are checked in turn, each right after the click that writes it.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The lyric animation page: a style turns the animation on, and the rate picked and a custom rate are written and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LyricAnimationTest {
    private ComponentActivity activity;

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void styleRateAndCustomRateAreWritten() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        activity = LyricSettingsTest.showPage(Route.LyricAnimation.INSTANCE);

        // The style row is found by its id text rather than a resource, and picking it also sets
        // the enable flag.
        ComposeScreen.click(activity, "yoyo_default");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_hook_anim_enable", false));
        assertEquals("yoyo_default", prefs.getString("key_hook_anim_id", null));

        click(R.string.title_switch_anim_rate);
        // The custom option stores the literal "custom".
        click(R.string.option_switch_anim_rate_custom);
        assertEquals("custom", prefs.getString("key_hook_switch_anim_rate", null));

        click(R.string.title_switch_anim_custom_rate);
        // The typed text is stored as the float 2.5, which is exact in binary, so a delta of 0
        // holds.
        ComposeScreen.type(activity, "2.5");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.string.confirm);
        assertEquals(2.5f, prefs.getFloat("key_hook_switch_anim_custom_rate", 0f), 0f);
        // The page then shows the new rate.
        assertTrue(ComposeScreen.text(activity).contains("2.5"));
    }
}
