package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The lyric settings page opens the online translation sources; a source's switch writes the key the module reads, so does an installed player's (Salt Player's then its online preference), a source moved up or dragged down a row changes the stored order, and the last source on stays on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OnlineTranslationSourcesTest {
    private static void click(Activity activity, String text) {
        ComposeScreen.click(activity, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void sourceSwitchesWriteTheModulesKeys() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        PackageInfo spotify = new PackageInfo();
        spotify.packageName = "com.spotify.music";
        spotify.applicationInfo = new ApplicationInfo();
        spotify.applicationInfo.packageName = spotify.packageName;
        spotify.applicationInfo.nonLocalizedLabel = "Spotify";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(spotify);
        PackageInfo salt = new PackageInfo();
        salt.packageName = "com.salt.music";
        salt.applicationInfo = new ApplicationInfo();
        salt.applicationInfo.packageName = salt.packageName;
        salt.applicationInfo.nonLocalizedLabel = "Salt Player";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(salt);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(activity, activity.getString(R.string.title_lyric_settings));
        click(activity, activity.getString(R.string.title_online_translation_sources));

        // AMLL and NetEase are on until switched off (RootConstants' defaults).
        ComposeScreen.toggle(activity, "AMLL");
        ComposeScreen.toggle(activity, activity.getString(R.string.source_netease_music));
        assertFalse(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_SOURCE_AMLL, true));
        assertFalse(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_NETEASE, true));

        // An installed player's row (icon, name, switch), loaded off the main thread, turns its lyric translation on.
        ComposeScreen.waitFor(activity, "Spotify");
        click(activity, "Spotify");
        assertTrue(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_APP_SPOTIFY, false));
        // Spotify is no player of the online fallback: the allowed players stay unwritten.
        assertFalse(prefs.contains("key_hook_media_session_online_fallback_allowed_packages"));
        // Salt Player switched on shows its online translation preference, which writes its key.
        click(activity, "Salt Player");
        click(activity, activity.getString(R.string.title_online_translation_salt_prefer_online));
        assertTrue(prefs.getBoolean("key_hook_online_translation_salt_prefer_online", false));

        // The order counts, and can be changed, once the automatic pick (on until switched off) is off.
        click(activity, activity.getString(R.string.title_online_translation_auto_select_best_source));
        assertFalse(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE, true));
        // QQ Music moved up takes NetEase's place in the stored order.
        ComposeScreen.customAction(activity, activity.getString(R.string.source_qq_music), activity.getString(R.string.action_move_source_up));
        assertEquals("AMLL,LB,QM,NE,KUWO,KUGOU", prefs.getString("key_hook_online_translation_source_order", null));

        // The last source that is on cannot be turned off (Kuwo is off until switched on).
        ComposeScreen.toggle(activity, "LunaBeat");
        ComposeScreen.toggle(activity, activity.getString(R.string.source_kuwo_music));
        ComposeScreen.toggle(activity, activity.getString(R.string.source_qq_music));
        ComposeScreen.toggle(activity, activity.getString(R.string.source_kuwo_music));
        assertFalse(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_QQ, true));
        assertTrue(prefs.getBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_KUWO, false));

        // The cache entry (SettingsSectionContent 23) opens the online lyric cache page.
        click(activity, activity.getString(R.string.title_online_lyric_cache));
        assertTrue(ComposeScreen.text(activity).contains(activity.getString(R.string.title_online_lyric_cache_categories)));
    }

    @Test
    public void aSourceDraggedDownOneRowTakesTheNextPlace() {
        ShadowChoreographer.setPaused(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        // The order is changed only while the automatic pick is off.
        prefs.edit().putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0")
                .putBoolean(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE, false).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(activity, activity.getString(R.string.title_lyric_settings));
        click(activity, activity.getString(R.string.title_online_translation_sources));

        // NetEase's handle (named after it) held and pulled down one row's height (64 dp).
        ComposeScreen.drag(activity, activity.getString(R.string.source_netease_music), 64 * activity.getResources().getDisplayMetrics().density);
        assertEquals("AMLL,LB,QM,NE,KUWO,KUGOU", prefs.getString("key_hook_online_translation_source_order", null));
    }
}
