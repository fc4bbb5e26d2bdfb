package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;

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

/** The lyric animation page: the rate picked and a custom rate are written. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LyricAnimationTest {
    private ComponentActivity activity;

    private void click(int text) {
        ComposeScreen.click(activity, activity.getString(text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void rateAndCustomRateAreWritten() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("key_hook_anim_enable", true).commit();
        activity = LyricSettingsTest.showPage(Route.LyricAnimation.INSTANCE);

        click(R.string.title_switch_anim_rate);
        click(R.string.option_switch_anim_rate_custom);
        assertEquals("custom", prefs.getString("key_hook_switch_anim_rate", null));

        click(R.string.title_switch_anim_custom_rate);
        ComposeScreen.type(activity, "2.5");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.string.confirm);
        assertEquals(2.5f, prefs.getFloat("key_hook_switch_anim_custom_rate", 0f), 0f);
    }
}
