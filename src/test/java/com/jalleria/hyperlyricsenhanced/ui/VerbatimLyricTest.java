/*
 * Opens the word-by-word lyric route directly and drives it through two helpers: one clicks a
 * string resource and one types text, and each then runs a second of main-looper time. That way
 * the change is composed and written before preferences are read.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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


/** The word-by-word lyric page: its switch writes its key; a lift past the slider's 0 to 0.2 is kept at 0.2 (the first commit's FloatInputCommit). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VerbatimLyricTest {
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
    public void switchWritesItsKeyAndALiftOutOfRangeIsClamped() {
        activity = LyricSettingsTest.showPage(Route.VerbatimLyric.INSTANCE);
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);

        // Gradient progress starts on.
        click(R.string.title_gradient_progress);
        // The default true makes an unwritten key fail, so this shows that one click turned the
        // gradient off.
        assertFalse(prefs.getBoolean("key_hook_gradient_progress", true));

        // The word motion row reveals the CJK lift entry; 0.5 is typed and confirmed, and exactly
        // 0.2 must be stored.
        click(R.string.title_word_motion);
        click(R.string.title_word_motion_cjk_lift);
        type("0.5");
        click(R.string.confirm);
        // Zero delta: the stored float must equal 0.2f exactly.
        assertEquals(0.2f, prefs.getFloat("key_hook_word_motion_cjk_lift", 0f), 0f);
    }
}
