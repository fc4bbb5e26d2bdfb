/*
 * Drives the settings page's restore and backup rows in Robolectric. Each click starts a document
 * request, which the test answers with a temporary file's Uri, and then pumps the main looper
 * while the import or export runs. The restore test first sets a local API key and, with the
 * module's service bound, a stale key. It then checks how values are converted, that the local key
 * is kept, and that the stale key is gone from both stores. The backup test reads back the written
 * file.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import unnamed.PrefsBridge;

/**
 * J7: the settings page's restore reads a chosen document and imports its config; a document without a version is refused.
 * Its backup writes the config into the created document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ConfigImportTest {
    /**
     * Writes the given text as UTF-8 into a new temp file and feeds it to the restore row, so each
     * call imports exactly that text.
     */
    private static void restore(ComponentActivity activity, String document) throws Exception {
        File file = File.createTempFile("settings", ".json");
        Files.write(file.toPath(), document.getBytes("UTF-8"));
        choose(activity, R.string.title_restore, file);
    }

    /**
     * Clicks the row named by the string resource, takes the for-result intent it started, and
     * answers RESULT_OK with the file's Uri as if the user had picked it.
     */
    private static void choose(ComponentActivity activity, int title, File file) throws Exception {
        ComposeScreen.click(activity, activity.getString(title));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Fifty rounds of a 50 ms sleep followed by an idle give about 2.5 s. The sleep lets other
        // threads run between idles, which idling alone would not.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aDocumentRestoresTheSettings() throws Exception {
        ComponentActivity activity = ComposeScreen.showRoute(new Route.Settings(false));
        SharedPreferences prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        // This local key, "mine", must survive a document that carries "theirs".
        prefs.edit().putString("key_hook_ai_trans_api_key", "mine").commit();
        // The module's copy of the settings loses the stale key as well.
        XposedService service = new XposedService(activity.getApplication());
        // With the service bound, the stale key set through PrefsBridge must be cleared by the
        // restore, both from the local file and from the remote preferences checked at the end.
        XposedServiceHelper.bind(service);
        PrefsBridge.putBoolean("key_stale", true);

        // No version field, so the import is refused and the theme stays at the default 0.
        restore(activity, "{\"config\":{\"key_theme_mode\":2}}");
        assertEquals(0, prefs.getInt("key_theme_mode", 0));

        // JSON ints and a comma list must become the stored types: 1 becomes 1.0f, 3 becomes 3.0f,
        // and "a,b" becomes the set {a, b}.
        restore(activity, "{\"version\":1,\"config\":{\"key_theme_mode\":2,\"key_hook_text_size_ratio\":1,\"key_hook_apple_music_native_lyrics_blur_min_radius_dp\":3,"
                + "\"key_hook_island_album_cover_style_app_whitelist\":\"a,b\",\"key_hook_ai_trans_api_key\":\"theirs\"}}");
        assertEquals(2, prefs.getInt("key_theme_mode", 0));
        assertEquals(1.0f, prefs.getFloat("key_hook_text_size_ratio", 0f), 0f);
        assertEquals(3.0f, prefs.getFloat("key_hook_apple_music_native_lyrics_blur_min_radius_dp", 0f), 0f);
        assertEquals(Set.of("a", "b"), prefs.getStringSet("key_hook_island_album_cover_style_app_whitelist", null));
        assertEquals("mine", prefs.getString("key_hook_ai_trans_api_key", null));
        XposedServiceHelper.bind(null);
        assertFalse(prefs.contains("key_stale"));
        assertFalse(service.getRemotePreferences(PrefsBridge.PREFERENCES_NAME).contains("key_stale"));
    }

    @Test
    public void aBackupWritesTheSettings() throws Exception {
        ComponentActivity activity = ComposeScreen.showRoute(new Route.Settings(false));
        activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
                .edit().putInt("key_theme_mode", 2).putString("key_hook_ai_trans_api_key", "mine").commit();
        File file = File.createTempFile("backup", ".json");

        choose(activity, R.string.title_backup, file);
        String written = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The written JSON puts a space after the colon; on failure the whole text is shown.
        assertTrue(written, written.contains("\"key_theme_mode\": 2"));
        // The API key is left out of the backup.
        assertFalse(written.contains("mine"));
    }
}
