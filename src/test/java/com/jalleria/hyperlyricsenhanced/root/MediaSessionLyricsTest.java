package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheManager;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot;
import com.jalleria.hyperlyricsenhanced.online.model.Source;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.TtmlCatalogStubServer;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.service.XposedServiceHelper;
import io.github.torsania.lyricon.central.LyriconCentral;
import io.github.torsania.lyricon.provider.LyriconProvider;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.PrefsBridge;

/** In the stand-in SystemUI, a media session's track gets its lyrics through the online search. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionLyricsTest {
    private final List<StubLyricServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        servers.forEach(StubLyricServer::close);
        XposedServiceHelper.bind(null);
    }

    /**
     * Loads the module into the stand-in SystemUI, where packageName's media session plays
     * "Morning Light" by Ann Lee, with the online fallback allowed for the player.
     */
    static List<XposedModule> playInSystemUi(Application app, String packageName) throws Exception {
        return playInSystemUi(app, packageName, "Morning Light", null);
    }

    static List<XposedModule> playInSystemUi(Application app, String packageName, String title, String mediaId) throws Exception {
        LyriconDataBridge.INSTANCE.updateSong(null, null); // nothing shown from an earlier test
        LyriconCentral.INSTANCE.reset(); // nor any player an earlier test published through Lyricon
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> OnlineLyricCacheManager.INSTANCE.delete(app, new OnlineLyricCacheSelection(null, null), c)); // nor the lyrics an earlier test's lookups cached in the process
        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName(packageName);
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Ann Lee")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000).build());
        // The settings program allows the online fallback for the player.
        PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", Set.of(packageName));
        List<XposedModule> modules = ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        return modules;
    }

    /** The song the module shows once ready accepts it, or the last one shown after 20 s. */
    static Song awaitShown(Predicate<Song> ready) throws InterruptedException {
        Song shown = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            shown = LyriconDataBridge.INSTANCE.getCurrentSong();
            if (shown != null && ready.test(shown)) break;
        }
        return shown;
    }

    /** NetEase alone has "Morning Light" by Ann Lee, with these lines; QQ Music and Kuwo have nothing. */
    private void serveFromNetease(StubLine... lines) {
        servers.add(new NeteaseStubServer(List.of(new StubSong(7, "Morning Light", "Ann Lee", "Dawn", 200_000, List.of(lines), false, Map.of()))));
        servers.add(new QqMusicStubServer(List.of()));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(0), servers.get(2), null);
    }

    @Test
    public void playingTrackGetsOnlineLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null));

        playInSystemUi(app, "com.example.player");
        Song shown = awaitShown(s -> true);
        assertNotNull(shown);
        assertEquals("com.example.player", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        List<String> texts = new ArrayList<>();
        for (RichLyricLine line : shown.getLyrics()) texts.add(line.getText());
        assertEquals(List.of("Hello bright morning", "Light comes in"), texts);
    }

    /** A fresh install searches the sources the sources page shows on: not Kuwo, though its version is word-timed. */
    @Test
    public void freshInstallSearchesOnlyTheSourcesThePageShowsOn() throws Exception {
        servers.add(new NeteaseStubServer(List.of(new StubSong(7, "Morning Light", "Ann Lee", "Dawn", 200_000, List.of(new StubLine(1_000, 2_000, "Hello bright morning", null)), false, Map.of()))));
        servers.add(new QqMusicStubServer(List.of()));
        servers.add(new KuwoStubServer(List.of(new StubSong(9, "Morning Light", "Ann Lee", "Dawn", 200_000, List.of(new StubLine(1_000, 2_000, "Hello from Kuwo", null)), true, Map.of()))));
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(0), servers.get(2), null);
        PrefsBridge.putBoolean("key_hook_online_translation_auto_select_best_source", false); // one final pick, no early ones

        playInSystemUi(RuntimeEnvironment.getApplication(), "com.example.player");
        assertEquals("Hello bright morning", awaitShown(s -> true).getLyrics().get(0).getText());
    }

    /** A player that puts its artist into the title ("Morning Light - Ann Lee") has the song looked up by its title. */
    @Test
    public void titleCarryingTheArtistIsLookedUpByTheSongsTitle() throws Exception {
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));

        playInSystemUi(RuntimeEnvironment.getApplication(), "com.example.tagger", "Morning Light - Ann Lee", null);
        Song shown = awaitShown(s -> "com.example.tagger".equals(LyriconDataBridge.INSTANCE.getCurrentLyricPackageName()));
        assertEquals("Morning Light", shown.getName());
    }

    /** With the best source chosen automatically the sources race, and the race's pick is shown. */
    @Test
    public void racingLookupShowsItsPick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<StubLine> lines = List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null));
        servers.add(new NeteaseStubServer(List.of(new StubSong(8, "Morning Light", "Ann Lee", "Dawn", 200_000, lines, false, Map.of()))));
        servers.add(new QqMusicStubServer(List.of(new StubSong(7, "Morning Light", "Ann Lee", "Dawn", 200_000, lines, true, Map.of()))));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(0), servers.get(2), null);
        PrefsBridge.putBoolean("key_hook_online_translation_auto_select_best_source", true);

        playInSystemUi(app, "com.example.player");
        Song shown = awaitShown(s -> true);
        assertNotNull(shown);
        assertEquals("Light comes in", shown.getLyrics().get(1).getText());
    }

    /**
     * A NetEase track that the TTML catalogs have is shown from the first of them to answer (AMLL and
     * LunaBeat race), and the cache records that catalog as its lyrics' source.
     */
    @Test
    public void catalogSongIsRecordedAsShownFromItsCatalog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        servers.add(new TtmlCatalogStubServer(List.of(new StubSong(9, "Morning Light", "Ann Lee", "Dawn", 200_000,
                List.of(new StubLine(1_000, 2_000, "Hello bright morning", null)), true, Map.of("NETEASE", "77")))));
        StubLyricServer.Companion.pointAt(null, null, null, servers.get(0));

        playInSystemUi(app, "com.netease.cloudmusic", "Morning Light", "song:77");
        assertNotNull(awaitShown(s -> true));
        String lastUsed = null;
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end && lastUsed == null; Thread.sleep(50)) {
            OnlineLyricCacheSnapshot cache = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> OnlineLyricCacheManager.INSTANCE.snapshot(app, c));
            lastUsed = cache.getSongs().isEmpty() ? null : cache.getSongs().get(0).getLastUsed().getLyrics();
        }
        assertNotNull(lastUsed);
        assertTrue(lastUsed, Source.valueOf(lastUsed).isTtmlCatalog());
    }

    /** A lyric source that has nothing for the player's track leaves the online fallback's lyrics shown. */
    @Test
    public void lyricSourceWithoutTheTracksLyricsKeepsItsOnlineLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));
        PrefsBridge.putString("key_hook_lyric_source", "lyricinfo");

        playInSystemUi(app, "com.example.player");
        assertNotNull(awaitShown(s -> true));
        // The track's cover arrives; its metadata still carries no lyricInfo.
        MediaController player = ((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).getActiveSessions(null).get(0);
        Shadows.shadowOf(player).executeOnMetadataChanged(new MediaMetadata.Builder(player.getMetadata())
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LyriconDataBridge.INSTANCE.getCurrentSong());
    }

    /** A player that settles its track's length by under 1.5 s, with no media id, keeps the track's online lyrics. */
    @Test
    public void trackLengthSettlingKeepsItsOnlineLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));

        playInSystemUi(app, "com.example.player");
        assertNotNull(awaitShown(s -> true));
        servers.forEach(StubLyricServer::close); // no second lookup could bring them back
        MediaController player = ((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).getActiveSessions(null).get(0);
        Shadows.shadowOf(player).executeOnMetadataChanged(new MediaMetadata.Builder(player.getMetadata())
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_400).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LyriconDataBridge.INSTANCE.getCurrentSong());
    }

    /** So does a Lyricon player's song that comes without lyrics. */
    @Test
    public void lyriconSongWithoutLyricsKeepsTheOnlineLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));

        playInSystemUi(app, "com.example.player");
        assertNotNull(awaitShown(s -> true));
        LyriconProvider player = new LyriconProvider("com.example.player");
        player.setPlaybackState(true);
        player.setSong(new io.github.torsania.lyricon.lyric.model.Song("1", "Morning Light", "Ann Lee", 200_000, List.of()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().isEmpty());
    }

    /** The player's next track, which no source has, does not keep the last track's online lyrics. */
    @Test
    public void nextTrackWithoutLyricsDropsTheLastTracksOnlineLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));

        playInSystemUi(app, "com.example.player");
        assertNotNull(awaitShown(s -> true));
        MediaController player = ((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).getActiveSessions(null).get(0);
        Shadows.shadowOf(player).executeOnMetadataChanged(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Unknown Road")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Nobody")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 150_000).build());
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && LyriconDataBridge.INSTANCE.getCurrentSong() != null; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(LyriconDataBridge.INSTANCE.getCurrentSong());
    }

    /** A Lyricon player that plays again once the fallback's player pauses gets its own lyrics back. */
    @Test
    public void lyriconPlayerPlayingAgainAfterTheFallbacksPlayerGetsItsLyricsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveFromNetease(new StubLine(1_000, 2_000, "Hello bright morning", null));
        MediaController own = new MediaSession(app, "own").getController();
        Shadows.shadowOf(own).setPackageName("com.example.lyricon");
        setPlaying(own, true);
        playInSystemUi(app, "com.example.player");
        MediaSessionManager sessions = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        MediaController fallbackPlayer = sessions.getActiveSessions(null).get(0);
        Shadows.shadowOf(sessions).addController(own);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LyriconProvider lyricon = new LyriconProvider("com.example.lyricon");
        lyricon.setSong(new io.github.torsania.lyricon.lyric.model.Song("2", "Night Bus", "Bo Reed", 180_000,
                List.of(new io.github.torsania.lyricon.lyric.model.RichLyricLine(1_000, 2_000, "First stop", null, null, null))));
        // It pauses and the fallback's player plays: its online lyrics are shown; then the other way round.
        setPlaying(own, false);
        setPlaying(fallbackPlayer, true);
        awaitShown(s -> "com.example.player".equals(LyriconDataBridge.INSTANCE.getCurrentLyricPackageName()));
        assertEquals("Hello bright morning", LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().get(0).getText());
        setPlaying(fallbackPlayer, false);
        setPlaying(own, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First stop", LyriconDataBridge.INSTANCE.getCurrentSong().getLyrics().get(0).getText());
    }

    private static void setPlaying(MediaController player, boolean playing) {
        PlaybackState state = new PlaybackState.Builder().setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, 1_000, 1f).build();
        Shadows.shadowOf(player).setPlaybackState(state);
        Shadows.shadowOf(player).executeOnPlaybackStateChanged(state);
    }
}
