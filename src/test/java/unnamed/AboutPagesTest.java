package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.stubs.releases.ReleaseStubServer;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;


import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The registry opens the Licenses page: its entries show, and a tap opens the entry's address; and
 * the log page: the process's logcat lines show once read, under the level filter; the changelog with no
 * releases shows its empty note; the contributors page shows its cards, and a tap on the maintainer
 * opens the maintainer's page; the help page shows the setup steps and the lyric sources, and a tap
 * on Lyricon opens the lyric plugins page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {
    private static ComponentActivity open(Route route) {
        return ComposeScreen.showRoute(route);
    }

    @Test
    public void licensesPageListsItsEntriesAndOpensOne() {
        ComponentActivity activity = open(Route.Licenses.INSTANCE);
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Licenses") && text.contains("libxposed API") && text.contains("author02"));

        ComposeScreen.click(activity, "libxposed API");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/libxposed/api", opened.getDataString());

        // The first commit's scaffold content (ComposeContentLambda2 1) ends the list 16 dp above its space:
        // scrolled to the end, the last entry's text stands 42 dp above the bottom, 26 of them its card's own.
        ComposeScreen.drag(activity, "libxposed API", -4000);
        assertEquals(42f, activity.getWindow().getDecorView().getHeight() - ComposeScreen.bounds(activity, "author16").getBottom(), 1f);
    }

    @Test
    public void logPageShowsTheProcessLogUnderTheLevelFilter() throws Exception {
        // logcat itself is the device's: a script in its place prints three threadtime lines, and the list shows each.
        File logcat = File.createTempFile("logcat", ".sh");
        File go = new File(logcat.getPath() + ".go");
        Files.writeString(logcat.toPath(), "#!/bin/sh\ni=0; while [ ! -e " + go + " ] && [ $i -lt 200 ]; do sleep 0.05; i=$((i+1)); done\n"
                + "echo '--------- beginning of main'\n"
                + "echo '12-15 18:00:00.123  4321  4321 I LyricTile: tile added'\n"
                + "echo '12-15 18:00:01.123  4321  4321 W LyricTile: second'\n"
                + "echo '12-15 18:00:02.123  4321  4321 E LyricTile: third'\n");
        logcat.setExecutable(true);
        System.setProperty("hyperlyricsenhanced.logcat", logcat.getPath());
        ComponentActivity activity = open(Route.Log.INSTANCE);
        // Until logcat answers, the page shows its loading item, not that there are no logs.
        assertTrue(ComposeScreen.text(activity), !ComposeScreen.text(activity).contains("No logs found"));
        go.createNewFile();
        String text = ComposeScreen.waitFor(activity, "tile added");
        assertTrue(text, text.contains("App logs") && text.contains("12-15 18:00:00.123 I/LyricTile: tile added"));
        assertTrue(text, !text.contains("beginning of main") && text.contains("third") && text.contains("second"));

        ComposeScreen.click(activity, "D");
        text = ComposeScreen.text(activity);
        assertTrue(text, !text.contains("tile added") && text.contains("No logs found"));
    }

    @Test
    public void changelogWithNoReleasesShowsItsEmptyNote() throws Exception {
        String releases = System.getProperty("hyperlyricsenhanced.url.releases");
        try (ReleaseStubServer server = new ReleaseStubServer(List.of())) {
            server.pointAt();
            String text = ComposeScreen.waitFor(open(Route.Changelog.INSTANCE), "No changelog yet");
            assertTrue(text, text.contains("Changelog") && text.contains("No changelog yet"));
        } finally {
            if (releases == null) System.clearProperty("hyperlyricsenhanced.url.releases");
            else System.setProperty("hyperlyricsenhanced.url.releases", releases);
        }
    }

    @Test
    public void contributorsPageShowsItsCardsAndOpensTheMaintainer() {
        ComponentActivity activity = open(Route.Contributors.INSTANCE);
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("People who built and helped this app") && text.contains("Main maintainer")
                && text.contains("Original HyperLyric contributors") && text.contains("Thanks to everyone who helped this project."));
        // No developers are listed, so their title stays out.
        assertTrue(text, !text.contains("Developers"));

        ComposeScreen.click(activity, "example-user");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://github.com/example-user", opened.getDataString());
    }

    @Test
    public void helpPageShowsTheSetupStepsAndSourcesAndOpensLyricon() {
        ComponentActivity activity = open(Route.Help.INSTANCE);
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Setup steps") && text.contains("Made for Xiaomi phones with HyperOS.")
                && text.contains("Lyric sources") && text.contains("SuperLyric") && text.contains("LyricInfo"));

        ComposeScreen.click(activity, "Lyricon");
        text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Lyric plugins"));
    }
}
