/*
 * Tests that lyrics published by a player reach the module once it has been loaded under the
 * SystemUI process name inside a Robolectric application. Players publish through a Lyricon
 * provider, through SuperLyric sends, or through media session metadata, depending on the lyric
 * source preference. After each publish the main looper is idled so the module's posted work runs.
 * The tests then read the process-wide LyriconDataBridge singleton for the current song and its
 * package. Preferences written before the load choose the source at start-up, while writes
 * afterwards test live switching.
 */
package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import com.hchen.superlyricapi.SuperLyricTool;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import io.github.libxposed.service.XposedServiceHelper;
import io.github.torsania.lyricon.lyric.model.RichLyricLine;
import io.github.torsania.lyricon.provider.LyriconProvider;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import unnamed.PrefsBridge;

/** In the stand-in SystemUI, what a player publishes through Lyricon or SuperLyric reaches the module's lyrics. */
@RunWith(RobolectricTestRunner.class)
public class LocalLyricSourcesTest {
    /**
     * One application instance is used both to load the module and to look up the media session
     * service, so sessions added in a test are seen by the module.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test and clears the bound service, the bridge's song and the live lyric
     * service's player, so no state leaks from one test into the next.
     */
    @After
    public void tearDown() {
        XposedServiceHelper.bind(null);
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        LiveLyricService.Companion.setCurrentLyric(null);
    }

    /**
     * Returns an empty list when no song is set, so an assertion against List.of() means nothing
     * is shown instead of failing with a null pointer; otherwise it gives the line texts in stored
     * order.
     */
    private static List<String> shownTexts() {
        Song song = LyriconDataBridge.INSTANCE.getCurrentSong();
        return song == null ? List.of() : song.getLyrics().stream().map(com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine::getText).toList();
    }

    @Test
    public void lyriconPlayersSongReachesTheModule() throws Exception {
        // Loading comes first and is followed by an idle, so start-up work has run before any
        // provider publishes.
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        LyriconProvider player = new LyriconProvider("com.example.lyricon");
        player.setPlaybackState(true);
        player.setSong(new io.github.torsania.lyricon.lyric.model.Song("1", "Evening Tide", "Bo Reed", 180_000,
                List.of(new RichLyricLine(1_000, 3_000, "Waves roll home", null, null, null),
                        new RichLyricLine(3_000, 5_000, "Under the stars", null, null, null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The provider's package name becomes the current lyric package.
        assertEquals("com.example.lyricon", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals("Evening Tide", LyriconDataBridge.INSTANCE.getCurrentSong().getName());
        // Lines keep the order in which the song listed them.
        assertEquals(List.of("Waves roll home", "Under the stars"), shownTexts());
        // A second Lyricon player plays its song, then the first plays again: its song is shown again.
        LyriconProvider other = new LyriconProvider("com.example.second");
        // The second provider sets its song before it starts playing.
        other.setSong(new io.github.torsania.lyricon.lyric.model.Song("2", "Dry Leaves", "Cy", 150_000,
                List.of(new RichLyricLine(1_000, 3_000, "Leaves fall", null, null, null))));
        other.setPlaybackState(true);
        // The first provider reports playing last, so it is the one expected to hold the display.
        player.setPlaybackState(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.lyricon", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals(List.of("Waves roll home", "Under the stars"), shownTexts());
    }

    @Test
    public void officialProvidersNextTrackFrameIsNoLineAndReachesTheNextTrackCache() throws Exception {
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        LyriconProvider player = new LyriconProvider("com.salt.music");
        player.setPlaybackState(true);
        // A plain text send becomes a single line, which is the only line expected at the end.
        player.sendText("Harbour lights");
        // A copy that lost its leading record separator is still a frame.
        String frame = "HLE_OFFICIAL_NEXT_TRACK_V1|{\"currentId\":\"7\",\"currentTitle\":\"Harbour\",\"currentArtist\":\"Ana\","
                + "\"nextId\":\"8\",\"nextTitle\":\"Lighthouse\",\"nextArtist\":\"Ana\",\"nextAlbum\":\"Coast\",\"nextDurationMs\":200000}";
        // Sent through the same text channel as a line, so the assertion below checks that this
        // text is kept out of the shown lines.
        player.sendText(frame);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Harbour lights"), shownTexts());
        unnamed.PlaybackFrameCache cache = unnamed.PlaybackFrameCache.INSTANCE;
        // Salt Player's provider is not installed: its frame is refused.
        assertNull(cache.findTrackInfo("com.salt.music", cache.buildLookupKeys("7", "Harbour", "Ana", null, null)));
        // These three settings together mark the provider as installed at version 1, give it an
        // active file and enable it; the frame is then sent again so it is no longer refused.
        PrefsBridge.putInt(1, "key_official_provider_installed_version_salt-player");
        PrefsBridge.putString("key_official_provider_active_file_salt-player", "hle-provider-salt-player-1.hlp");
        PrefsBridge.putBoolean("key_official_provider_enabled_salt-player", true);
        player.sendText(frame);
        // Another player becomes the active one before the frame's posted task runs: the frame stays Salt Player's.
        new LyriconProvider("com.example.lyricon").setPlaybackState(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The expected entry comes from the frame's next-track fields, with the 200000 ms duration
        // as a long.
        assertEquals(new unnamed.TrackInfo("8", "Lighthouse", "Ana", "Coast", 200_000L),
                cache.findTrackInfo("com.salt.music", cache.buildLookupKeys("7", "Harbour", "Ana", null, null)));
    }

    @Test
    public void lyricInfoPlayersLinesReachTheModule() throws Exception {
        // The source is written before loading, so the module starts with LyricInfo as its source.
        PrefsBridge.putString("key_hook_lyric_source", "lyricinfo");
        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.info");
        // Each line in the metadata value carries a timestamp; only the text after the timestamp
        // is expected to be shown.
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Dusk")
                .putString("lyricInfo", "[00:01.00]Low sun\n[00:04.00]Long shadows").build());
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The player's session comes after the module started.
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.example.info", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals(List.of("Low sun", "Long shadows"), shownTexts());
        // Its next song carries them under the other spelling the live lyric service reads.
        Shadows.shadowOf(player).executeOnMetadataChanged(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night")
                .putString("lyricinfo", "[00:02.00]Night falls").build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Night falls"), shownTexts());
        // A second player, already there, starts playing: its lines are shown.
        MediaController other = new MediaSession(app, "other").getController();
        Shadows.shadowOf(other).setPackageName("com.example.second");
        Shadows.shadowOf(other).setMetadata(new MediaMetadata.Builder().putString("lyricInfo", "[00:03.00]Second voice").build());
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(other);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Adding the session alone is not expected to switch the shown lines; this playing state
        // is what makes the second player current.
        Shadows.shadowOf(other).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.second", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals(List.of("Second voice"), shownTexts());
        // It pauses: with no player playing, its lines stay.
        Shadows.shadowOf(other).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Second voice"), shownTexts());
    }

    @Test
    public void lyricSourceChosenWhileRunningTakesOver() throws Exception {
        // With SuperLyric as the start-up source, the session's lyricInfo metadata is ignored, so
        // the first assertion expects no lines.
        PrefsBridge.putString("key_hook_lyric_source", "superlyric");
        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.info");
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Dawn")
                .putString("lyricInfo", "[00:01.00]First birds").build());
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shownTexts());
        // The user picks LyricInfo on the settings page while SystemUI runs.
        PrefsBridge.putString("key_hook_lyric_source", "lyricinfo");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("First birds"), shownTexts());
    }

    @Test
    public void superLyricLineReachesTheModule() throws Exception {
        PrefsBridge.putString("key_hook_lyric_source", "superlyric");
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // SuperLyric sends carry the publishing package along with the text, and that package
        // becomes the current one.
        SuperLyricTool.INSTANCE.sendLyric("com.example.other", "Rain on the roof");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.example.other", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        assertEquals(List.of("Rain on the roof"), shownTexts());
    }

    @Test
    public void twoSuperLyricPlayersPublishingBackToBackKeepTheirOwnLines() throws Exception {
        PrefsBridge.putString("key_hook_lyric_source", "superlyric");
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new java.util.ArrayList<>();
        // Records the package and lines at every song change, so each intermediate state is
        // captured rather than only the final one.
        kotlin.jvm.functions.Function0<kotlin.Unit> listener = () -> {
            shown.add(LyriconDataBridge.INSTANCE.getCurrentLyricPackageName() + ": " + shownTexts());
            return kotlin.Unit.INSTANCE;
        };
        LyriconDataBridge.INSTANCE.addSongChangedListener(listener);
        // Both sends happen before a single idle, to check that queued updates keep each line with
        // its own package.
        try {
            SuperLyricTool.INSTANCE.sendLyric("com.example.one", "First light");
            SuperLyricTool.INSTANCE.sendLyric("com.example.two", "Second wind");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The listener is removed in finally so it does not stay attached to the singleton
            // after a failure.
            LyriconDataBridge.INSTANCE.removeSongChangedListener(listener);
        }
        // Each module loaded in this process has its own receiver: every line comes once per receiver.
        assertEquals(List.of("com.example.one: [First light]", "com.example.two: [Second wind]"), shown.stream().distinct().toList());
    }

    @Test
    public void confirmedLyricPlayerReachesTheAppsClassicAodFocusRefresh() throws Exception {
        // SuperLyric is the source here, so the line below is what confirms the player.
        PrefsBridge.putString("key_hook_lyric_source", "superlyric");
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SuperLyricTool.INSTANCE.sendLyric("com.example.other", "Rain on the roof");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The refresh call leaves on the recovery's own thread; the app's provider takes its player.
        for (int i = 0; i < 1000 && LiveLyricService.Companion.getCurrentLyric() == null; i++) Thread.sleep(20);
        assertEquals("com.example.other", LiveLyricService.Companion.getCurrentLyric());
    }
}
