package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.ui.MainActivity;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Hyper Island pages store what is entered on them. */
@RunWith(RobolectricTestRunner.class)
public class HyperIslandPagesTest {
    /** Opens the route as the app does: its registry entry's content (RouteContent). */
    private static ComponentActivity show(Route route) {
        return ComposeScreen.showRoute(route);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void keywordIsAddedRenamedDeletedAndResetAndAnEmptyOneRefused() {
        ComponentActivity activity = show(Route.HyperIslandPureMusicKeywords.INSTANCE);
        // The top bar's add label (LambdaDispatcher's default) opens the editor.
        ComposeScreen.click(activity, "Add keyword");
        ComposeScreen.type(activity, " Piano only ");
        ComposeScreen.click(activity, "OK");
        String stored = prefs(activity).getString("key_hook_island_pure_music_keywords", null);
        assertEquals("纯音乐，请欣赏\n此歌曲为没有填词的纯音乐，请您欣赏\n此歌曲为纯音乐，请欣赏\n纯音乐\n暂无歌词\nInstrumental\nPiano only", stored);
        assertTrue(ComposeScreen.text(activity).contains("Piano only\n"));

        ComposeScreen.click(activity, "Add keyword");
        ComposeScreen.type(activity, "   ");
        ComposeScreen.click(activity, "OK");
        assertEquals(stored, prefs(activity).getString("key_hook_island_pure_music_keywords", null));

        // A keyword is renamed from its edit label (ToolbarActionContent 0), the seventh row's.
        ComposeScreen.click(activity, "Edit keyword", 6);
        ComposeScreen.type(activity, "Solo piano");
        ComposeScreen.click(activity, "OK");
        assertEquals(stored.replace("Piano only", "Solo piano"), prefs(activity).getString("key_hook_island_pure_music_keywords", null));

        // A tapped keyword is deleted (DispatchFunction 11), a built-in one too.
        ComposeScreen.click(activity, "Instrumental");
        ComposeScreen.click(activity, "Delete");
        assertEquals(stored.replace("Piano only", "Solo piano").replace("\nInstrumental", ""),
                prefs(activity).getString("key_hook_island_pure_music_keywords", null));

        // The top bar's reset label (LambdaDispatcher 28) brings back the built-in keywords alone.
        ComposeScreen.click(activity, "Reset keywords");
        assertEquals(stored.replace("\nPiano only", ""), prefs(activity).getString("key_hook_island_pure_music_keywords", null));
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void islandListShowsTheModesSectionsAndStoresWhatIsPicked() {
        // A pure music mode out of its range shows held to it; lyric mode 2 drops the single side's content rows
        // and shows the next lyric line in its own section.
        prefs(RuntimeEnvironment.getApplication()).edit().putInt("key_hook_island_pure_music_mode", 9).putInt("key_hook_lyric_mode", 2).commit();
        ComponentActivity activity = show(Route.HyperIslandSettings.INSTANCE);
        String text = ComposeScreen.text(activity);
        assertTrue(text.contains("Songs without lyrics\nSystem compact view"));
        assertTrue(!text.contains("Left content\n") && text.contains("Next lyric line"));
        ComposeScreen.click(activity, "Next lyric line");
        assertTrue(prefs(activity).getBoolean("key_hook_next_lyric_line", false));
        // The interlude switch shows its right side's choice; with the left album off, the cover style moves there.
        ComposeScreen.click(activity, "Minimal display during interludes");
        assertTrue(prefs(activity).getBoolean("key_hook_island_interlude_minimal_display", false));
        assertTrue(ComposeScreen.text(activity).contains("Right side during interludes"));
        ComposeScreen.click(activity, "Album cover on the left");
        assertEquals(false, prefs(activity).getBoolean("key_hook_island_left_album", true));
        assertTrue(ComposeScreen.text(activity).contains("Minimal display during interludes\nCover style\n"));
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void albumCoverWhitelistPicksAnInstalledApp() throws InterruptedException {
        android.content.pm.ResolveInfo player = new android.content.pm.ResolveInfo();
        player.activityInfo = new android.content.pm.ActivityInfo();
        player.activityInfo.name = "Main";
        player.activityInfo.packageName = "com.example.player";
        player.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        player.activityInfo.applicationInfo.packageName = "com.example.player";
        player.activityInfo.applicationInfo.name = "Player";
        android.content.Intent launcher = new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, player);
        // From the main screen after setup: Hyper island, then its album cover row's link.
        prefs(RuntimeEnvironment.getApplication()).edit().putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0")
                .putBoolean("key_feature_entry_hyper_island", true).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeScreen.click(activity, "Hyper island");
        ComposeScreen.click(activity, "Apps that show the album cover");
        ComposeScreen.waitFor(activity, "com.example.player");
        // With no list stored the module styles every app's cover: the page shows every app among those that do.
        assertTrue(ComposeScreen.text(activity).contains("Showing the cover\nPlayer\ncom.example.player"));
        ComposeScreen.click(activity, "com.example.player");
        assertEquals(java.util.Collections.emptySet(), prefs(activity).getStringSet("key_hook_island_album_cover_style_app_whitelist", null));
        assertTrue(ComposeScreen.text(activity).contains("Not showing the cover\nPlayer\ncom.example.player"));
        ComposeScreen.click(activity, "com.example.player");
        assertEquals(java.util.Collections.singleton("com.example.player"),
                prefs(activity).getStringSet("key_hook_island_album_cover_style_app_whitelist", null));
        // The first commit's list: the picked app moves to the section of those showing the cover, and
        // the search keeps only the apps that match it.
        assertTrue(ComposeScreen.text(activity).contains("Showing the cover\nPlayer\ncom.example.player"));
        ComposeScreen.type(activity, "radio");
        assertTrue(!ComposeScreen.text(activity).contains("com.example.player"));
    }

    @Test
    public void albumCoverWhitelistWithNoLauncherAppsSaysSo() throws InterruptedException {
        ComponentActivity activity = show(Route.HyperIslandAlbumCoverWhitelist.INSTANCE);
        assertTrue(ComposeScreen.waitFor(activity, "No apps found").contains("No apps found"));
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void touchRealRhythmAndNotificationSwitchesWriteTheirPreferences() {
        ComponentActivity touch = show(Route.HyperIslandTouchSettings.INSTANCE);
        assertTrue(ComposeScreen.text(touch).contains("How island touch works\nTouch areas\n"));
        ComposeScreen.click(touch, "Touch actions");
        assertTrue(prefs(touch).getBoolean("hook_island_touch_enabled", false));
        assertTrue(ComposeScreen.text(touch).contains("Long press time\n" + android.view.ViewConfiguration.getLongPressTimeout() + " ms"));
        ComposeScreen.click(touch, "Double tap interval");
        ComposeScreen.click(touch, "OK");
        assertEquals(android.view.ViewConfiguration.getDoubleTapTimeout(), prefs(touch).getInt("hook_island_touch_double_tap_ms", 0));

        // A stored value out of its range shows held to it; a slider's value is stored under the key the module reads.
        prefs(touch).edit().putInt("key_hook_island_music_wave_real_rhythm_hold", 5000).commit();
        ComponentActivity rhythm = show(Route.HyperIslandRealRhythmCustom.INSTANCE);
        assertTrue(ComposeScreen.text(rhythm).contains("Stats window\n2.0 s\nDeviation\n1.5\nPeak hold\n1000 ms\n"));
        ComposeScreen.slide(rhythm, "Envelope", 200f);
        assertEquals(200, prefs(rhythm).getInt("key_hook_island_music_wave_real_rhythm_envelope", 0));
        assertTrue(ComposeScreen.text(rhythm).contains("Envelope\n200 ms\n"));
        ComposeScreen.click(rhythm, "Weak band boost");
        assertEquals(false, prefs(rhythm).getBoolean("key_hook_island_music_wave_real_rhythm_weak_band", true));
        // The help card (ScreenContentRenderer 27) follows the params, as the page's list (ConfigToggleLambda 4) adds it.
        assertTrue(ComposeScreen.text(rhythm).contains("Weak band boost\nAbout real rhythm\nWhat real rhythm does\n"));

        ComponentActivity notification = show(Route.DynamicIslandNotification.INSTANCE);
        ComposeScreen.click(notification, "Album cover");
        assertEquals(false, prefs(notification).getBoolean("key_notification_album", true));
    }
}
