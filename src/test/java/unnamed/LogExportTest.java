/*
 * Seeds preferences with an API key, a base URL, a hook switch and two plugin packs, one of them
 * switched off. It points the logcat property at a shell script and builds the export action
 * inside composition, then invokes it. The test checks the create-document request, answers it
 * with a temporary file, and polls that file until its logs section appears before checking the
 * report's contents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * J7: the debug-info export asks for a document and writes the report there: environment, the
 * settings with the stored API key masked and the base URL cut to its host, and the logs.
 */
@RunWith(RobolectricTestRunner.class)
public class LogExportTest {
    @Test
    public void exportWritesTheReportToThePickedDocumentWithSecretsMasked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).edit()
                .putString("key_hook_ai_trans_api_key", "sk-secret-123").putString("key_hook_ai_trans_base_url", "https://api.example.org/v1/")
                .putBoolean("key_hook_enable_dynamic_island", true)
                // Two installed packs, Salt Player's switched off on the plugin page: only Apple Music's counts as enabled.
                .putInt("key_official_provider_installed_version_applemusic", 3).putString("key_official_provider_installed_version_name_applemusic", "1.2")
                .putInt("key_official_provider_installed_version_salt-player", 5).putString("key_official_provider_active_file_salt-player", "hle-provider-salt-player-5.hlp")
                .putBoolean("key_official_provider_enabled_salt-player", false).commit();
        // The script echoes a single line in logcat's format. The logs section is checked below
        // for that line, so the export runs the command at the path set in this property.
        File logcat = File.createTempFile("logcat", ".sh");
        Files.writeString(logcat.toPath(), "#!/bin/sh\necho '12-15 18:00:00.123  4321  4321 D LyricTile: tile added'\n");
        logcat.setExecutable(true);
        System.setProperty("hyperlyricsenhanced.logcat", logcat.getPath());

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A one-element array lets the lambda hand the action out, since Java lambdas can capture
        // only effectively final locals.
        Function0<?>[] action = new Function0<?>[1];
        ListProvider messages = new ListProvider();
        // Kotlin's composable content is written here as a (composer, changed) lambda, and
        // Composer.of wraps the real composer for createExportAction.
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            action[0] = AppHelpers.createExportAction(messages, Composer.of(real));
            return Unit.INSTANCE;
        });
        // Idling runs the composition, which fills action[0].
        ShadowLooper.idleMainLooper();
        action[0].invoke();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The action starts an activity for a result; Robolectric records the request instead of
        // launching it.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("text/plain", request.getType());
        assertTrue(request.getStringExtra(Intent.EXTRA_TITLE).startsWith("hyperlyricsenhanced_all_logs_"));

        File report = File.createTempFile("report", ".txt");
        // A RESULT_OK carrying a file URI stands for the document the user picked.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        String text = "";
        // The report is written asynchronously, so the loop polls up to 600 times, about 30 s of
        // 50 ms sleeps plus looper idling, and stops once the logs section has been written.
        for (int i = 0; i < 600 && !text.contains("Module logs"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            text = Files.readString(report.toPath());
        }
        assertTrue(text, text.startsWith("Lyrics app diagnostic report\nExported at: "));
        // Only the enabled pack is listed between the Enabled plugins heading and Device model, as
        // name, id, version name and version code in brackets; the switched-off pack is absent.
        assertTrue(text, text.contains("Module version: 8.4.0 (240194)") && text.contains("Enabled plugins:\n- Apple Music (applemusic) 1.2 (3)\nDevice model") && !text.contains("- Salt Player"));
        // The stored key appears only as (set), and its value appears nowhere in the report.
        assertTrue(text, text.contains("key_hook_ai_trans_api_key = (set)") && !text.contains("sk-secret-123"));
        // The base URL is reduced to its host inside Custom (...), while a plain boolean setting
        // is printed as stored.
        assertTrue(text, text.contains("key_hook_ai_trans_base_url = Custom (api.example.org)") && text.contains("key_hook_enable_dynamic_island = true"));
        // Searching from the logs heading onward makes sure the script's line sits in the logs
        // section itself.
        assertTrue(text, text.substring(text.indexOf("Module logs")).contains("LyricTile: tile added"));
        System.clearProperty("hyperlyricsenhanced.logcat");
    }
}
