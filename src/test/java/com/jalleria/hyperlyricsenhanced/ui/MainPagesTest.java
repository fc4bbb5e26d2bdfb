package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * J3: from the program's start with setup done, Home shows the first commit's hero card
 * (ComposeBodyLambda 6 on HeroTileSections.drawHeroCard with its body PlaylistSectionContent: the
 * lyric source badge over the app and the build's version) and status tiles (SwitchSettingsContent 0
 * on HeroTileSections.drawTileGrid: a tap on the dynamic island tile turns it on), and About its
 * device card (AboutHeaderContent over ComposeBodyLambda 0: each value over its label) and project card
 * (ComposeBodyLambda 3: contributors, the project's page, licenses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MainPagesTest {
    @Test
    public void homeShowsTheHeroCardAndAboutTheDeviceCard() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = ComposeScreen.text(main);
        assertTrue(text, text.contains("Lyric source\nHyperLyrics Enhanced\nVersion 8.4.0 (240194)\n"));
        assertTrue(text, text.contains("\nDynamic island lyrics\nOff\n"));
        int rebinds = ShadowNotificationListenerService.getRebindRequestCount();
        ComposeScreen.click(main, "Dynamic island lyrics");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_hook_enable_dynamic_island", false));
        // As the quick settings tile, turning it on asks for the live lyric service.
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount());
        assertTrue(ComposeScreen.text(main), ComposeScreen.text(main).contains("\nDynamic island lyrics\nOn\n"));
        assertTrue(text, text.contains(Build.MODEL + "\nDevice model\n" + Build.VERSION.RELEASE + "\nAndroid version\n"));
        assertTrue(text, text.contains("\nSystem version\n"));
        assertTrue(text, text.contains("\nProject\nContributors\nProject\nLicenses\n"));
    }
}
