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

/**
 * The lyric display page: a size out of 8 to 16 is refused, one inside is written; the ratio is stored as a fraction and
 * shown again as the same percentage;
 * center group vocals is switched on;
 * the font card's custom weight and the font colour card's custom colour, picked in its dialog, is written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LyricDisplayTest {
    private ComponentActivity activity;

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void type(String text) {
        ComposeScreen.type(activity, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void sizeOutOfRangeIsRefusedAndSizeAndRatioAreWritten() {
        activity = LyricSettingsTest.showPage(Route.LyricDisplay.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);

        click(R.string.title_size);
        type("20");
        click(R.string.confirm);
        assertFalse(prefs.contains("key_hook_text_size"));
        type("14");
        click(R.string.confirm);
        assertEquals(14, prefs.getInt("key_hook_text_size", 0));

        click(R.string.title_text_size_ratio);
        type("53");
        click(R.string.confirm);
        assertEquals(0.53f, prefs.getFloat("key_hook_text_size_ratio", 0f), 0f);
        // Opened again, the dialog holds the stored percentage: OK keeps it (0.53f * 100 is 52.999998).
        click(R.string.title_text_size_ratio);
        click(R.string.confirm);
        assertEquals(0.53f, prefs.getFloat("key_hook_text_size_ratio", 0f), 0f);

        // The style card's center group vocals switch, shown in the text modes.
        click(R.string.title_center_group_vocals);
        assertTrue(prefs.getBoolean("key_hook_center_group_vocals", false));

        // The font card's weight: choosing custom shows the custom weight row, whose dialog writes the weight.
        click(R.string.title_font_weight);
        click(R.string.option_font_weight_custom);
        assertEquals(1, prefs.getInt("key_hook_font_weight_mode", 0));
        click(R.string.title_custom_font_weight);
        type("500");
        click(R.string.confirm);
        assertEquals(500, prefs.getInt("key_hook_font_weight", 0));
    }

    /** The font colour card: choosing custom stores its flag and shows the custom colour row, whose dialog writes the colour. */
    @Test
    public void customFontColorIsWritten() {
        activity = LyricSettingsTest.showPage(Route.LyricDisplay.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);

        click(R.string.title_font_color);
        click(R.string.option_font_color_custom);
        assertTrue(prefs.getBoolean("key_hook_custom_text_color_enabled", false));
        // The dialog's picker: a hue past its range is held to it (360, red); full saturation and value; OK stores the colour.
        click(R.string.title_custom_font_color);
        ComposeScreen.slide(activity, "Hue", 400f);
        ComposeScreen.slide(activity, "Saturation", 100f);
        ComposeScreen.slide(activity, "Value", 100f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ComposeScreen.text(activity).contains("#FFFF0000\n"));
        click(R.string.confirm);
        assertEquals(0xFF0000, prefs.getInt("key_hook_custom_text_color", 0) & 0xFFFFFF);
    }
}
