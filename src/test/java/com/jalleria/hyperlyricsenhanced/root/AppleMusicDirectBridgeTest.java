package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;

import com.apple.android.music.bridge.DirectBridgeClient;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.TtmlCatalogStubServer;

import io.github.libxposed.service.XposedServiceHelper;
import io.github.torsania.lyricon.lyric.model.RichLyricLine;
import io.github.torsania.lyricon.lyric.model.Song;
import io.github.torsania.lyricon.lyric.model.SongMetadata;
import io.github.torsania.lyricon.provider.LyriconProvider;
import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;
import standin.lsposed.ModuleLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.PrefsBridge;
import unnamed.ShortLyricLayer;

/** Apple Music asks the module in SystemUI, through the direct bridge, for a song's lyrics. */
@RunWith(RobolectricTestRunner.class)
public class AppleMusicDirectBridgeTest {
    private final List<StubLyricServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        servers.forEach(StubLyricServer::close);
        XposedServiceHelper.bind(null);
        LyriconDataBridge.INSTANCE.updateSong(null, null);
    }

    /**
     * The module in SystemUI and Apple Music, the AMLL catalog and the filling of missing lyrics
     * on; Apple Music's client connected.
     */
    private DirectBridgeClient connectAppleMusic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubSong song = new StubSong(7, "Glass Sky", "Cai Lin", "Blue", 150_000,
                List.of(new StubLine(500, 1_500, "Under glass sky", "玻璃天空下"), new StubLine(2_000, 1_000, "we wait", null)),
                true, Map.of("APPLE_MUSIC", "1440"));
        servers.add(new TtmlCatalogStubServer(List.of(song)));
        servers.add(new QqMusicStubServer(List.of(new StubSong(8, "River Light", "Cai Lin", "Blue", 150_000,
                List.of(new StubLine(500, 1_500, "River light falls", "河光落下")), false, Map.of()))));
        servers.add(new NeteaseStubServer(List.of()));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(2), servers.get(3), servers.get(0));
        PrefsBridge.putBoolean("key_hook_online_source_amll", true);
        PrefsBridge.putBoolean("key_hook_apple_music_fill_missing_lyrics", true);
        // SystemUI last: the stand-in loader keeps the hooks of the process loaded last (the island's).
        ModuleLoader.load(app, "com.apple.android.music");
        ModuleLoader.load(app, "com.android.systemui");
        DirectBridgeClient client = new DirectBridgeClient(app);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        return client;
    }

    @Test
    public void requestedSongGetsItsLyricsThroughTheBridge() throws Exception {
        DirectBridgeClient client = connectAppleMusic();
        client.requestLyrics(1440, "Glass Sky", "Cai Lin", "Blue");
        JSONObject result = new JSONObject(client.results.poll(20, TimeUnit.SECONDS));
        assertEquals(1440, result.getLong("requestId"));
        assertEquals("AMLL", result.getString("source"));
        JSONArray lines = result.getJSONArray("lyrics");
        assertEquals("Under glass sky", lines.getJSONObject(0).getString("text"));
        assertEquals("玻璃天空下", lines.getJSONObject(0).getString("translation"));
        assertEquals("we wait", lines.getJSONObject(1).getString("text"));
    }

    @Test
    public void songWithNoLyricsAnywhereGetsTheMiss() throws Exception {
        DirectBridgeClient client = connectAppleMusic();
        client.requestLyrics(999, "Silent Field", "Nobody", "None");
        assertEquals("miss:999", client.results.poll(20, TimeUnit.SECONDS));
        // With the filling of missing lyrics off, even a song the catalog has gets the miss.
        PrefsBridge.putBoolean("key_hook_apple_music_fill_missing_lyrics", false);
        client.requestLyrics(1440, "Glass Sky", "Cai Lin", "Blue");
        assertEquals("miss:1440", client.results.poll(20, TimeUnit.SECONDS));
    }

    /** Apple Music's media session, paused at 1.0 s, and SystemUI's media island. */
    private DynamicIslandBaseContentView playOnAppleMusic(String title) throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        MediaController player = new MediaSession(app, "apple").getController();
        Shadows.shadowOf(player).setPackageName("com.apple.android.music");
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build());
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PAUSED, 1_000, 0f, SystemClock.elapsedRealtime()).build());
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        DynamicIslandBaseContentView island = new DynamicIslandBaseContentView(app);
        island.updateBigIslandViewWidth();
        return island;
    }

    @Test
    public void songAppleMusicPlaysShowsOnTheIsland() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);
        DirectBridgeClient client = connectAppleMusic();
        DynamicIslandBaseContentView island = playOnAppleMusic("Paper Moon");
        client.setSong(new Song("a1", "Paper Moon", "Cai Lin", 180_000, List.of(
                new RichLyricLine(500, 1_500, "Paper moon rises", null, null, null),
                new RichLyricLine(2_000, 3_000, "over the sea", null, null, null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.apple.android.music", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals("Paper moon rises", ((ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary")).getText());
    }

    /**
     * Apple Music switched on among the apps with online translation (the translation sources page
     * keeps it among the fallback's players): its song's lines get an online source's translation.
     */
    @Test
    public void appleMusicOnAmongTheTranslationAppsGetsTheOnlineTranslation() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", Set.of("com.apple.android.music"));
        DirectBridgeClient client = connectAppleMusic();
        playOnAppleMusic("River Light");
        client.setSong(new Song("a3", "River Light", "Cai Lin", 150_000, List.of(new RichLyricLine(500, 1_500, "River light falls", null, null, null))));
        assertEquals("河光落下", awaitFirstTranslation("River Light"));
        // A song only the AMLL catalog has (by its Apple Music id): the catalog, an online translation source, gives it.
        client.setSong(new Song("1440", "Glass Sky", "Cai Lin", 150_000, List.of(new RichLyricLine(500, 2_000, "Under glass sky", null, null, null))));
        assertEquals("玻璃天空下", awaitFirstTranslation("Glass Sky"));
    }

    /** The translation of the first line of [title] once it shows, or null after 20 s. */
    private static String awaitFirstTranslation(String title) throws InterruptedException {
        String translation = null;
        for (long end = System.currentTimeMillis() + 20_000; translation == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            com.jalleria.hyperlyricsenhanced.lyric.model.Song shown = LyriconDataBridge.INSTANCE.getCurrentSong();
            translation = shown == null || !title.equals(shown.getName()) || shown.getLyrics().isEmpty() ? null : shown.getLyrics().get(0).getTranslation();
        }
        return translation;
    }

    /** Waits until the fallback of Apple Music's song [id] is applied (as its log tells). */
    private static void awaitFallbackOf(String id) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; ShadowLog.getLogsForTag("HyperLyrics/LyriconSource").stream()
                .noneMatch(log -> log.msg.startsWith("stage=fallback_found, id=" + id)); Thread.sleep(50)) {
            assertTrue(System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * With word-by-word lyrics from line lyrics on, TTML sources only (as the Apple Music page stores
     * it), a song Apple Music has only line-timed lines for gets the catalog's word timing; a song the
     * catalogs lack keeps its own lines, though a search source has it.
     */
    @Test
    public void lineTimedSongGetsWordTimingFromTheCatalogsOnly() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.putInt(1, "key_hook_apple_music_line_to_word_source_mode");
        DirectBridgeClient client = connectAppleMusic();
        // A search source with the song timed by word, which would bring word timing.
        servers.add(new NeteaseStubServer(List.of(new StubSong(9, "River Light", "Cai Lin", "Blue", 150_000,
                List.of(new StubLine(500, 1_500, "River light falls", null)), true, Map.of()))));
        StubLyricServer.Companion.pointAt(null, servers.get(servers.size() - 1), null, null);
        playOnAppleMusic("River Light");
        client.setSong(new Song("a5", "River Light", "Cai Lin", 150_000, List.of(new RichLyricLine(500, 2_000, "Light on the river", null, null, null))));
        awaitFallbackOf("a5");
        assertEquals("Light on the river", LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().get(0).getText());
        client.setSong(new Song("1440", "Glass Sky", "Cai Lin", 150_000, List.of(
                new RichLyricLine(500, 2_000, "Under glass sky", null, null, null), new RichLyricLine(2_000, 3_000, "we wait", null, null, null))));
        List<com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord> words = null;
        for (long end = System.currentTimeMillis() + 20_000; words == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            words = LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().get(0).getWords();
        }
        assertEquals(List.of("Under ", "glass ", "sky"), words.stream().map(com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord::getText).toList());
    }

    /**
     * With word-by-word lyrics from line lyrics from all sources, a song whose only other lines (QQ
     * Music's) are timed by line keeps Apple Music's own lines: they would bring no word timing.
     */
    @Test
    public void lineTimedSongKeepsItsLinesAgainstOtherLineTimedLines() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.putInt(2, "key_hook_apple_music_line_to_word_source_mode");
        DirectBridgeClient client = connectAppleMusic();
        playOnAppleMusic("River Light");
        client.setSong(new Song("a6", "River Light", "Cai Lin", 150_000, List.of(new RichLyricLine(500, 2_000, "Light on the river", null, null, null))));
        awaitFallbackOf("a6");
        assertEquals("Light on the river", LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().get(0).getText());
    }

    /** A song Apple Music has no lines for gets the fallback's lines (scheduleFallback's worker) on the island. */
    @Test
    public void songWithoutLyricsGetsTheFallbackLinesOnTheIsland() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);
        DirectBridgeClient client = connectAppleMusic();
        DynamicIslandBaseContentView island = playOnAppleMusic("River Light");
        client.setSong(new Song("a2", "River Light", "Cai Lin", 150_000, List.of()));
        String shown = null;
        for (long end = System.currentTimeMillis() + 20_000; !"River light falls".equals(shown) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ShortLyricLayer primary = (ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary");
            shown = primary == null ? null : String.valueOf(primary.getText());
        }
        assertEquals("River light falls", shown);
    }

    /**
     * With the pure-music mode on (1), a song Apple Music reports without lyrics shows no line on the
     * island, not even the fallback's; the next song shows its own lines again.
     */
    @Test
    public void lyricsUnavailableHoldsForOneSong() throws Throwable {
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);
        PrefsBridge.putInt(1, "key_hook_island_pure_music_mode");
        DirectBridgeClient client = connectAppleMusic();
        DynamicIslandBaseContentView island = playOnAppleMusic("River Light");
        client.setSong(new Song("a2", "River Light", "Cai Lin", 150_000, List.of()));
        client.setSong(new Song("a2", "River Light", "Cai Lin", 150_000, List.of(), new SongMetadata(Map.of("hleLyricsUnavailable", "true"))));
        for (long end = System.currentTimeMillis() + 20_000; LyriconDataBridge.INSTANCE.getCurrentSong() == null
                || LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().isEmpty(); ) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShortLyricLayer primary = (ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary");
        assertTrue(primary == null || !"River light falls".equals(primary.getText()));
        // Another player's song takes the island: Apple Music's song without lyrics holds no more.
        MediaController other = new MediaSession(RuntimeEnvironment.getApplication(), "other").getController();
        Shadows.shadowOf(other).setPackageName("com.example.lyricon");
        Shadows.shadowOf(other).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 1_000, 0f, SystemClock.elapsedRealtime()).build());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(MediaSessionManager.class)).addController(other);
        new LyriconProvider("com.example.lyricon").setSong(new Song("l1", "Dry Leaves", "Cy", 150_000, List.of(new RichLyricLine(500, 1_500, "Leaves fall", null, null, null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leaves fall", ((ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary")).getText());
        client.setSong(new Song("a1", "Paper Moon", "Cai Lin", 180_000, List.of(new RichLyricLine(500, 1_500, "Paper moon rises", null, null, null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paper moon rises", ((ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary")).getText());
    }
}
