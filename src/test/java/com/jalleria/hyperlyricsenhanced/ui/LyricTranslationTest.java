/*
 * Opens the lyric translation page on its own and clicks rows by resource text, idling one second
 * after each. The order matters: the fallback row appears only once a display mode is chosen.
 * Translation only is turned on before swap, so the last check shows swap clearing it.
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

/** The lyric translation page: the display choice writes its mode, its fall back switch its key; translation only and swap turn each other off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LyricTranslationTest {
    private ComponentActivity activity;

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void displayChoiceWritesItsModeAndOnlyAndSwapExcludeEachOther() {
        activity = LyricSettingsTest.showPage(Route.LyricTranslation.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);

        click(R.string.title_translation_pronunciation_display);
        // Choosing the pronunciation option stores mode 2.
        click(R.string.option_translation_pronunciation_pronunciation);
        assertEquals(2, prefs.getInt("key_hook_translation_display", 0));
        // With a display mode on, its fall back switch shows and writes its key.
        click(R.string.title_translation_pronunciation_fallback);
        // The fallback is off by default, so one click writes true.
        assertTrue(prefs.getBoolean("key_hook_translation_fallback", false));

        click(R.string.title_translation_only);
        assertTrue(prefs.getBoolean("key_hook_translation_only", false));
        // Swap is turned on while translation only is on. Reading only with default true then
        // proves it was stored as false, not left missing.
        click(R.string.title_swap_translation);
        assertTrue(prefs.getBoolean("key_hook_swap_translation", false));
        assertFalse(prefs.getBoolean("key_hook_translation_only", true));
    }
}
