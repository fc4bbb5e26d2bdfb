/*
 * Drives the online lyric cache page under Robolectric against the real cache. Each test first
 * deletes through the manager, stores songs with CachedSearchSource, opens the page and reads its
 * composed text through ComposeScreen. The first test goes from the list to the custom limit
 * dialog, then to a source's page and one song's detail page, and deletes that song. Writes land
 * asynchronously, so it polls the stored preferences and the cache snapshot until they change. The
 * second test switches grouping to album and checks that a song stored without an album falls
 * under the unknown-group label.
 */
package com.jalleria.hyperlyricsenhanced.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheKind;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLimit;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheManager;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong;
import com.jalleria.hyperlyricsenhanced.online.model.Source;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The online lyric cache page counts and lists every cached song and their source and stores a custom limit; the song's detail page deletes it from the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OnlineLyricCachePageTest {
    /**
     * Application context shared by the cache manager, the cache store and the preference reads,
     * so all of them work on the same storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Blocks the test thread on the suspending snapshot call by handing runBlocking's continuation
     * c straight to it; used to poll the song count after the delete.
     */
    private OnlineLyricCacheSnapshot snapshot() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> OnlineLyricCacheManager.INSTANCE.snapshot(context, c));
    }

    @Test
    public void pageListsTheCachedSongAndDeletesIt() throws InterruptedException {
        // The delete with an all-null selection comes first so that the "3 songs" count and the
        // final count of 2 depend only on the three entries stored next.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> OnlineLyricCacheManager.INSTANCE.delete(context, new OnlineLyricCacheSelection(null, null), c));
        // Three songs from one player: two under Source.KUWO with ids kuwo:1 and kuwo:2, one under
        // Source.LB, each with a small byte payload and last arguments 3, 2 and 1; the albums show
        // in the list as "artist · album".
        OnlineLyricCacheSong song = OnlineLyricCacheSong.Companion.forQuery("com.example.player", "Night Drive", "Dee Fox", 120_000L, "Roads");
        CachedSearchSource.Companion.cacheFor(context).store(song, "kuwo:1", new byte[]{1, 2, 3}, true, Source.KUWO, OnlineLyricCacheKind.LYRICS, 3L);
        OnlineLyricCacheSong second = OnlineLyricCacheSong.Companion.forQuery("com.example.player", "Morning Rain", "Ana Lee", 180_000L, "Skies");
        CachedSearchSource.Companion.cacheFor(context).store(second, "kuwo:2", new byte[]{4, 5}, true, Source.KUWO, OnlineLyricCacheKind.LYRICS, 2L);
        OnlineLyricCacheSong third = OnlineLyricCacheSong.Companion.forQuery("com.example.player", "Low Tide", "Mo Ray", 200_000L, "Shore");
        // This LB entry is what puts the LunaBeat label on the list checked below.
        CachedSearchSource.Companion.cacheFor(context).store(third, "lb:1", new byte[]{6}, true, Source.LB, OnlineLyricCacheKind.LYRICS, 1L);

        // showPage from LyricSettingsTest opens the cache route directly rather than navigating
        // from the main screen.
        ComponentActivity activity = LyricSettingsTest.showPage(Route.OnlineLyricCache.INSTANCE);
        // waitFor returns the page text once it contains the given string; waiting again for
        // Morning Rain makes sure more than the first row has loaded before the assertions.
        String screen = ComposeScreen.waitFor(activity, "Night Drive");
        // Every cached song is listed.
        screen = ComposeScreen.waitFor(activity, "Morning Rain");
        assertTrue(screen, screen.contains("Night Drive") && screen.contains("Dee Fox · Roads") && screen.contains("Ana Lee · Skies"));
        // A TTML catalog's source shows its fixed label.
        assertTrue(screen, screen.contains("LunaBeat"));
        // The overview card (CacheStatsContent 0 and 1) counts the songs and says when SystemUI does not answer.
        assertTrue(screen, screen.startsWith(activity.getString(R.string.title_online_lyric_cache_songs_count) + "\n3 songs\n")
                && screen.contains(activity.getString(R.string.online_lyric_cache_system_ui_unavailable)));

        // A custom limit typed on the page is stored under the keys the cache reads (ContextSuspendLambda 0).
        ComposeScreen.click(activity, activity.getString(R.string.title_online_lyric_cache_limit_custom));
        // The songs field of the limit dialog is waited for before 7 is typed, and the looper is
        // idled so the typed text settles before Confirm.
        ComposeScreen.waitFor(activity, activity.getString(R.string.label_online_lyric_cache_limit_songs));
        ComposeScreen.type(activity, "7");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.click(activity, activity.getString(R.string.confirm));
        // The preferences file is the package name plus "_preferences", Android's default shared
        // preferences file, where the page writes the limit keys.
        android.content.SharedPreferences prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
        // Up to 50 rounds of a 20 ms sleep plus 100 ms of looper time until the custom key reads
        // 7; the default 0 keeps the loop going while the key is unwritten.
        for (int i = 0; i < 50 && prefs.getInt(OnlineLyricCacheLimit.KEY_CUSTOM, 0) != 7; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(7, prefs.getInt(OnlineLyricCacheLimit.KEY_CUSTOM, 0));
        // Confirming a custom limit also sets the mode key to MODE_CUSTOM; the default -1 makes a
        // missing key fail.
        assertEquals(OnlineLyricCacheLimit.INSTANCE.getMODE_CUSTOM(), prefs.getInt(OnlineLyricCacheLimit.KEY_MODE, -1));

        // The source's row opens the source's page, which lists the song as well.
        ComposeScreen.click(activity, activity.getString(R.string.source_kuwo_music));
        // Clicking the Kuwo Music row leads to that source's page; the categories title must be
        // gone, which shows the page actually changed.
        screen = ComposeScreen.waitFor(activity, "Night Drive");
        assertTrue(screen, screen.contains("Night Drive") && !screen.contains(activity.getString(R.string.title_online_lyric_cache_categories)));
        // Tapping Night Drive opens its detail page, recognised by its delete-song action.
        ComposeScreen.click(activity, "Night Drive");
        ComposeScreen.waitFor(activity, activity.getString(R.string.title_online_lyric_cache_delete_song));
        // Each source's row ends in its Delete button (LyricCacheRowContent), which asks to clear that source.
        ComposeScreen.click(activity, activity.getString(R.string.online_lyric_cache_delete));
        // The expected prompt is the format string filled with the source's label, so it follows
        // whatever the resources say.
        String clearSource = activity.getString(R.string.confirm_online_lyric_cache_clear_source, activity.getString(R.string.source_kuwo_music));
        screen = ComposeScreen.waitFor(activity, clearSource);
        assertTrue(screen, screen.contains(clearSource));
        // Cancel dismisses the clear-source prompt, so only the song delete that follows removes
        // anything and the final count is 2, not 1.
        ComposeScreen.click(activity, activity.getString(R.string.cancel));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.click(activity, activity.getString(R.string.title_online_lyric_cache_delete_song));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ComposeScreen.click(activity, activity.getString(R.string.confirm));
        // Up to 500 rounds of a 20 ms sleep plus 100 ms of looper time until the snapshot holds
        // two songs or fewer; with the other two songs still cached, the expected end count is
        // exactly 2.
        for (int i = 0; i < 500 && snapshot().getSongs().size() > 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, snapshot().getSongs().size());
    }

    @Test
    public void songWithoutAlbumGroupsUnderTheEmptyGroupLabel() throws InterruptedException {
        // Same reset as above, so the single song stored next is the only member of its group.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> OnlineLyricCacheManager.INSTANCE.delete(context, new OnlineLyricCacheSelection(null, null), c));
        // The album argument of forQuery is null here, which is what sends the song to the empty
        // group.
        OnlineLyricCacheSong song = OnlineLyricCacheSong.Companion.forQuery("com.example.player", "Night Drive", "Dee Fox", 120_000L, null);
        CachedSearchSource.Companion.cacheFor(context).store(song, "kuwo:1", new byte[]{1, 2, 3}, true, Source.KUWO, OnlineLyricCacheKind.LYRICS, 3L);

        ComponentActivity activity = LyricSettingsTest.showPage(Route.OnlineLyricCache.INSTANCE);
        ComposeScreen.waitFor(activity, "Night Drive");
        // Grouping opens a choice of groupings, and the album option is waited for before it is
        // clicked.
        ComposeScreen.click(activity, activity.getString(R.string.title_online_lyric_cache_grouping));
        ComposeScreen.waitFor(activity, activity.getString(R.string.online_lyric_cache_grouping_album));
        ComposeScreen.click(activity, activity.getString(R.string.online_lyric_cache_grouping_album));
        // The blank album's group row is titled with the grouping's empty-group label, as its page is.
        String label = activity.getString(R.string.online_lyric_cache_unknown_group) + "\n1 song";
        // The label includes the newline and "1 song", so this also checks that the group counts
        // just the one stored song.
        String screen = ComposeScreen.waitFor(activity, label);
        assertTrue(screen, screen.contains(label));
    }
}
