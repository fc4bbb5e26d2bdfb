/*
 * Runs the main screen against a local release stub server and reads the composed text. pointAt
 * points the app at the stub, and the releases URL property is saved first and restored in finally
 * so that later tests find it unchanged. The releases are passed newest first, each with a tag, a
 * number, notes and two flags. The beta, tagged -beta, has its last flag set. Swapping the
 * server's list and building a new activity repeats the check with only older releases.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.stubs.releases.ReleaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.releases.StubRelease;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J9: the main screen checks the release server: a newer build shows on the hero card, the
 * Changelog lists the published releases up to this version with their notes' titles, and with only
 * older releases no update shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UpdateCheckTest {
    /**
     * Polls the screen up to 600 times, with a 50 ms sleep and 100 ms of looper time per round,
     * until done accepts the text; it returns the last text either way, so a failing assertion
     * prints what was on screen.
     */
    private static String waitFor(Activity activity, Predicate<String> done) throws InterruptedException {
        String text = ComposeScreen.text(activity);
        for (int i = 0; i < 600 && !done.test(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            text = ComposeScreen.text(activity);
        }
        return text;
    }

    @Test
    public void newerReleaseShowsOnTheHeroCardAndTheChangelogListsReleases() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("key_setup_completed", true).putString("key_setup_flow_version_name", "8.3.0").commit();
        // The assertions place the running build between these: v8.5.0 is offered as an update,
        // while v8.4.0 and v8.3.0 are listed in the changelog.
        StubRelease older = new StubRelease("v8.3.0", 230100, "<!-- notes -->\n# v8.3.0\n\n- Lyrics on the island (#12)\nSmoother scrolling", "v8.3.0", false, false);
        StubRelease current = new StubRelease("v8.4.0", 240194, "## What's Changed\n* Cache rework by @dev in https://example.org/pull/3\n\n<details><summary> Downloads </summary>\n\n- apk\n</details>", "v8.4.0", false, false);
        StubRelease beta = new StubRelease("v8.4.1-beta", 240300, "Beta", "v8.4.1-beta", false, true);
        StubRelease newer = new StubRelease("v8.5.0", 250100, "Faster search", "v8.5.0", false, false);
        String releases = System.getProperty("hyperlyricsenhanced.url.releases");
        try (ReleaseStubServer server = new ReleaseStubServer(List.of(newer, beta, current, older))) {
            server.pointAt();
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            String text = waitFor(main, t -> t.contains("Update available: v8.5.0"));
            assertTrue(text, text.contains("Update available: v8.5.0"));

            ComposeScreen.click(main, "Changelog");
            text = waitFor(main, t -> t.contains("v8.3.0"));
            // A release line is the tag, two spaces and its notes' title: "Lyrics on the island"
            // comes from v8.3.0 even though an HTML comment and a "# v8.3.0" heading come first.
            assertTrue(text, text.contains("Changelog") && text.contains("v8.4.0  Cache rework") && text.contains("v8.3.0  Lyrics on the island"));
            // The rest of the notes shows as body text, while the newer release, the beta and the
            // Downloads details block stay out.
            assertTrue(text, text.contains("Smoother scrolling") && !text.contains("v8.5.0") && !text.contains("beta") && !text.contains("apk"));

            // With only the current and an older release served, a fresh activity repeats the
            // check and must show no update line.
            server.setReleases(List.of(current, older));
            Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            text = waitFor(again, t -> !t.contains("Update available"));
            assertFalse(text, text.contains("Update available"));
        } finally {
            if (releases == null) System.clearProperty("hyperlyricsenhanced.url.releases");
            else System.setProperty("hyperlyricsenhanced.url.releases", releases);
        }
    }
}
