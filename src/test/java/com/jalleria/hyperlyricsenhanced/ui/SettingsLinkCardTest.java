package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** After setup, the main screen's Settings row leads to the settings page, whose link card opens each island and lyric page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SettingsLinkCardTest {
    @Test
    public void eachLinkOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ComposeScreen.click(activity, app.getString(R.string.title_settings_page));
        int[][] links = {
                {R.string.title_hyper_island, R.string.title_left_content_width},
                {R.string.title_text, R.string.title_size},
                {R.string.title_marquee, R.string.title_lyric_marquee},
                {R.string.title_verbatim_lyric, R.string.title_gradient_progress},
                {R.string.title_translation, R.string.title_translation_pronunciation_display},
                {R.string.title_lyric_anim, R.string.title_switch_anim_rate},
        };
        for (int[] link : links) {
            ComposeScreen.click(activity, app.getString(link[0]));
            String shown = ComposeScreen.text(activity);
            assertTrue(shown, shown.contains(app.getString(link[1])));
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }
}
