package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.systemui.media.controls.shared.model.MediaData;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;
import com.jalleria.hyperlyricsenhanced.root.island.IslandPadContentAnchor;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;

import io.github.libxposed.service.XposedServiceHelper;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.torsania.lyricon.central.LyriconCentral;
import io.github.torsania.lyricon.lyric.model.LyricWord;
import io.github.torsania.lyricon.lyric.model.RichLyricLine;
import io.github.torsania.lyricon.provider.LyriconProvider;
import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.PlaybackInfoBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTransportControls;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.PrefsBridge;
import unnamed.SeparatedLyricLayer;
import unnamed.ShortLyricLayer;
import unnamed.SelectionOptions;
import unnamed.SourceItems;
import unnamed.UiUtils;

/** The module in the stand-in SystemUI: the island's lyric line, cover style, pure-music handling and touch actions. */
@RunWith(RobolectricTestRunner.class)
public class IslandLyricsTest {
    private final List<StubLyricServer> servers = new ArrayList<>();
    private Application app;
    private MediaController player;
    private DynamicIslandBaseContentView island;

    @Before
    @After
    public void resetCentral() {
        // The Lyricon central is static in the stand-in: a player an earlier test published must not stay the active one.
        LyriconCentral.INSTANCE.reset();
    }

    @After
    public void tearDown() {
        servers.forEach(StubLyricServer::close);
        XposedServiceHelper.bind(null);
        ShadowChoreographer.setPaused(false);
    }

    /** Starts the module with [lines] as the online lyrics of the player's song [id] [title], playing at 1.5 s. */
    private void play(int id, String title, List<StubLine> lines) throws Throwable {
        app = RuntimeEnvironment.getApplication();
        // Frames run only when the test draws: a line change's animator would otherwise run to its end at the next idle.
        ShadowChoreographer.setPaused(true);
        LyriconDataBridge.INSTANCE.updateSong(null, null); // a new SystemUI process shows no song yet
        servers.add(new NeteaseStubServer(List.of(new StubSong(id, title, "Ann Lee", "Dawn", 200_000, lines, false, Map.of()))));
        servers.add(new QqMusicStubServer(List.of()));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(0), servers.get(2), null);
        player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        // Each song has its own media id, as players give it: the songs of earlier tests, of one length, are other tracks.
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, String.valueOf(id))
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Ann Lee")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000).build());
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 1_500, 1f, SystemClock.elapsedRealtime()).build());
        PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", Set.of("com.example.player"));
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);

        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        // SystemUI shows the media island.
        island = new DynamicIslandBaseContentView(app);
        island.updateBigIslandViewWidth();
        // The player's own song (a Lyricon player of an earlier test may still publish its song first).
        for (long end = System.currentTimeMillis() + 15_000; !"com.example.player".equals(LyriconDataBridge.INSTANCE.getCurrentLyricPackageName())
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.example.player", LyriconDataBridge.INSTANCE.getCurrentLyricPackageName());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pureMusicSongFollowsTheIslandSetting() throws Throwable {
        play(8, "Quiet Hours", List.of(new StubLine(0, 10_000, "Instrumental", null)));
        // Kept by default: the marker line shows like any lyric.
        assertEquals("Instrumental", shownLine());
        // The settings program chose the system's compact view for songs without lyrics.
        PrefsBridge.publishInt(RootConstants.ISLAND_PURE_MUSIC_MODE_SYSTEM_COMPACT, RootConstants.KEY_HOOK_ISLAND_PURE_MUSIC_MODE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownLine());
    }

    @Test
    public void islandCoverTakesTheChosenStyle() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        ColorDrawable appIcon = new ColorDrawable(Color.GREEN);
        Shadows.shadowOf(app.getPackageManager()).setApplicationIcon("com.example.player", appIcon);
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Morning Light").build());
        // The player already plays when SystemUI follows it.
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        island = new DynamicIslandBaseContentView(app);
        BitmapDrawable cover = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        // The settings program chose the circle: the system's cover shows round.
        PrefsBridge.publishInt(RootConstants.ISLAND_ALBUM_COVER_STYLE_CIRCLE, RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        island.setIcon(cover);
        assertTrue(island.getIcon().getClipToOutline());
        assertSame(cover, island.getIcon().getDrawable());

        // A new choice restyles the island at once: the player's app icon, then the rotating record.
        PrefsBridge.publishInt(RootConstants.ISLAND_ALBUM_COVER_STYLE_APP_ICON, RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(island.getIcon().getClipToOutline());
        assertSame(appIcon, island.getIcon().getDrawable());
        PrefsBridge.publishInt(RootConstants.ISLAND_ALBUM_COVER_STYLE_ROTATING_CIRCLE, RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE);
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS);
        assertTrue(island.getIcon().getClipToOutline());
        assertTrue(island.getIcon().getRotation() > 0f);

        // A player out of the whitelist keeps the system's cover as it is.
        PrefsBridge.syncStringSet(RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE_APP_WHITELIST, Set.of("com.example.other"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(island.getIcon().getClipToOutline());
        assertEquals(0f, island.getIcon().getRotation(), 0f);
        assertSame(cover, island.getIcon().getDrawable());
        // An island showing the whitelisted app's media takes the style: the island's own app counts, not the followed one.
        island.setCurrentIslandData(new MediaData("com.example.other", null, "Rain", "Cy", null));
        island.setIcon(cover);
        assertTrue(island.getIcon().getClipToOutline());
    }

    @Test
    public void touchOnTheIslandReachesTheMediaSession() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Morning Light").build());
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        island = new DynamicIslandBaseContentView(app);
        island.layout(0, 0, 400, 80);

        // Touch actions off (the default): SystemUI keeps the touches.
        assertEquals(0L, touch(40, 40));
        // The settings program turns touch actions on: a tap plays, a swipe left and right change track.
        PrefsBridge.putBoolean("hook_island_touch_enabled", true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.ACTION_PLAY, touch(40, 40));
        assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, touch(300, 100));
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, touch(100, 300));
        // The touch page stored "next track" for a tap on the right side.
        PrefsBridge.putInt(SelectionOptions.NEXT.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.RIGHT, SourceItems.TAP));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, touch(300, 300));
        // The touch page stored "restart" for a swipe left on the right side: the song goes back to its start.
        PrefsBridge.putInt(SelectionOptions.RESTART.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.RIGHT, SourceItems.SWIPE_LEFT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.ACTION_SEEK_TO, touch(300, 100));
        assertEquals(0L, ((ShadowTransportControls) Shadow.extract(player.getTransportControls())).getSeekToPositionMs());
        // A continuous volume change stored for a tap (only a swipe left or right holds one) is no action.
        PrefsBridge.putInt(SelectionOptions.VOLUME_CONTINUOUS.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.RIGHT, SourceItems.TAP));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(IslandTouchHooker.TouchController.testTargetPrimary(IslandTouchHooker.Target.RIGHT, SourceItems.TAP));
        // The touch page stored "previous track" for a double tap within 250 ms: two quick taps go back
        // once, a lone tap still plays once the interval has passed.
        PrefsBridge.putInt(SelectionOptions.PREVIOUS.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.LEFT, SourceItems.DOUBLE_TAP));
        PrefsBridge.putInt(250, "hook_island_touch_double_tap_ms");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(40, 40);
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, touch(40, 40));
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, touch(40, 40));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(PlaybackState.ACTION_PLAY, ((ShadowTransportControls) Shadow.extract(player.getTransportControls())).getLastPerformedAction());
        // The second finger goes down 150 ms after the first lifts and lifts past the interval: still a double tap.
        long first = SystemClock.uptimeMillis();
        island.dispatchTouchEvent(MotionEvent.obtain(first, first, MotionEvent.ACTION_DOWN, 40, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(first, first, MotionEvent.ACTION_UP, 40, 40, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        long second = SystemClock.uptimeMillis();
        island.dispatchTouchEvent(MotionEvent.obtain(second, second, MotionEvent.ACTION_DOWN, 40, 40, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        island.dispatchTouchEvent(MotionEvent.obtain(second, second + 150, MotionEvent.ACTION_UP, 40, 40, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, ((ShadowTransportControls) Shadow.extract(player.getTransportControls())).getLastPerformedAction());
        // With the same gestures on both sides, a tap on the left then one on the right is a double tap too.
        touch(40, 40);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        PrefsBridge.putBoolean("hook_island_touch_unified_sides", true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(40, 40);
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, touch(300, 300));
    }

    @Test
    public void continuousVolumeFollowsTheFinger() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        ModuleLoader.load(app, "com.android.systemui");
        island = new DynamicIslandBaseContentView(app);
        island.layout(0, 0, 400, 80);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The touch page stored continuous volume for a swipe right on the left side.
        PrefsBridge.putBoolean("hook_island_touch_enabled", true);
        PrefsBridge.putInt(SelectionOptions.VOLUME_CONTINUOUS.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.LEFT, SourceItems.SWIPE_RIGHT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The volume follows the finger, a step every 16 dp, back down as it returns.
        long now = SystemClock.uptimeMillis();
        island.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 90, 40, 0));
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 60, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 60, 40, 0));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The island shows an app that plays on another device, while SystemUI follows one that plays
        // on the phone: the drag goes to that device's volume and leaves the phone's.
        MediaSessionManager sessions = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        Shadows.shadowOf(sessions).addController(session("com.example.player", PlaybackState.STATE_PLAYING, 0));
        MediaController remote = session("com.example.speaker", PlaybackState.STATE_PLAYING, 0);
        Shadows.shadowOf(remote).setPlaybackInfo(PlaybackInfoBuilder.newBuilder()
                .setVolumeType(MediaController.PlaybackInfo.PLAYBACK_TYPE_REMOTE).setMaxVolume(20).setCurrentVolume(10).build());
        Shadows.shadowOf(sessions).addController(remote);
        island.setCurrentIslandData(new MediaData("com.example.speaker", null, "Rain", "Cy", null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_DOWN, 40, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_MOVE, 90, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 140, MotionEvent.ACTION_UP, 90, 40, 0));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void realRhythmBarsReplaceTheIslandWave() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        List<XposedModule> modules = ModuleLoader.load(app, "com.android.systemui");
        island = new DynamicIslandBaseContentView(app);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Real rhythm off (the default): SystemUI's own wave shows.
        island.setLottieColor(cover);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, island.getMusicWave().getImageAlpha());
        // The settings program turns real rhythm on: the wave's image hides under the drawn bars, and
        // comes back when it is turned off again.
        PrefsBridge.putInt(1, "key_hook_island_music_wave_real_rhythm_mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        island.setLottieColor(cover);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, island.getMusicWave().getImageAlpha());
        PrefsBridge.putInt(0, "key_hook_island_music_wave_real_rhythm_mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, island.getMusicWave().getImageAlpha());
        // On again, then a hot reload retires this copy: its bars leave the wave.
        PrefsBridge.putInt(1, "key_hook_island_music_wave_real_rhythm_mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        island.setLottieColor(cover);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        modules.get(0).onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, island.getMusicWave().getImageAlpha());
    }

    /** A finger down at [fromX] that lifts at [toX] 50 ms later; the action the player's session got. */
    private long touch(float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        island.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 40, 0));
        island.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 40, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowTransportControls) Shadow.extract(player.getTransportControls())).getLastPerformedAction();
    }

    private String shownLine() {
        ShortLyricLayer line = island.findViewWithTag("hyperlyrics_island_primary");
        return line == null ? null : line.getText();
    }

    /** The texts the island's lyric layer draws now. */
    private List<String> drawnLines() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 80, Bitmap.Config.ARGB_8888));
        ((ShortLyricLayer) island.findViewWithTag("hyperlyrics_island_primary")).draw(canvas);
        ShadowCanvas drawn = Shadows.shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        return texts;
    }

    @Test
    public void islandShowsTheLinePlayingNow() throws Throwable {
        play(7, "Morning Light", List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null)));
        assertEquals("Hello bright morning", shownLine());
        assertEquals(List.of("Hello bright morning"), drawnLines());
        int firstWidth = island.getBigIslandViewWidth();
        assertEquals(firstWidth, island.getAnimatorDelegate().getBackgroundWidth());

        // The line moves on with the playback position: the line shown leaves as the next comes in, then the next stays.
        island.getTitle().setTextColor(Color.WHITE);
        ShadowLooper.idleMainLooper(1_600, TimeUnit.MILLISECONDS);
        assertEquals("Light comes in", shownLine());
        // The line is drawn in the style of SystemUI's own island text (TextPaintCallback 1).
        ShortLyricLayer layer = island.findViewWithTag("hyperlyrics_island_primary");
        assertEquals(Color.WHITE, layer.getPaint().getColor());
        // The custom text colour the settings program turns on takes over at once.
        PrefsBridge.putInt(Color.YELLOW, "key_hook_custom_text_color");
        PrefsBridge.putBoolean("key_hook_custom_text_color_enabled", true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.YELLOW, layer.getPaint().getColor());
        // A frame before the line is laid out for is skipped (IslandPreDrawListener), the next one draws.
        assertTrue(layer.getViewTreeObserver().dispatchOnPreDraw());
        layer.layout(0, 0, 400, 80);
        assertFalse(layer.getViewTreeObserver().dispatchOnPreDraw());
        assertEquals(List.of("Hello bright morning", "Light comes in"), drawnLines());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(List.of("Light comes in"), drawnLines());
        // SystemUI laid the big island out for each line; a legacy SystemUI's background followed (IslandLegacyBackgroundCommit).
        assertTrue(island.getBigIslandViewWidth() > 0 && island.getBigIslandViewWidth() != firstWidth);
        assertEquals(island.getBigIslandViewWidth(), island.getAnimatorDelegate().getBackgroundWidth());
        // The first draw after the relayout traces the island's views (IslandBackgroundTraceDiagnostics); the next logs nothing.
        ShadowLog.clear();
        assertFalse(island.getViewTreeObserver().dispatchOnPreDraw());
        List<ShadowLog.LogItem> traced = ShadowLog.getLogsForTag("HyperLyrics/IslandBackgroundTrace");
        assertTrue(traced.stream().anyMatch(log -> log.msg.contains("ShortLyricLayer[0,0,400,80]")));
        assertFalse(island.getViewTreeObserver().dispatchOnPreDraw());
        assertEquals(traced.size(), ShadowLog.getLogsForTag("HyperLyrics/IslandBackgroundTrace").size());

        // Paused back before the first line, the island shows the system's own content again.
        PlaybackState paused = new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 500, 0f, SystemClock.elapsedRealtime()).build();
        Shadows.shadowOf(player).setPlaybackState(paused);
        Shadows.shadowOf(player).getCallbacks().forEach(callback -> callback.onPlaybackStateChanged(paused));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownLine());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLineWiderThanTheIslandScrollsWithTheMarqueeSettings() throws Throwable {
        PrefsBridge.putBoolean(RootConstants.KEY_HOOK_MARQUEE_MODE, true);
        play(13, "Long Road", List.of(new StubLine(1_000, 8_000, "A long road winds over the hills and far away", null)));
        ShortLyricLayer layer = island.findViewWithTag("hyperlyrics_island_primary");
        layer.layout(0, 0, 100, 80);
        // The line waits the scroll delay (1.5 s by default) where it starts, then moves on (LyricLineAnimator).
        List<Integer> start = columns(layer);
        ShadowLooper.idleMainLooper(1_600, TimeUnit.MILLISECONDS);
        assertEquals(start, columns(layer));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotEquals(start, columns(layer));
    }

    /** The lit pixels of each column of [layer] drawn now. */
    private static List<Integer> columns(View layer) {
        Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(bitmap));
        List<Integer> columns = new ArrayList<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int lit = 0;
            for (int y = 0; y < bitmap.getHeight(); y++) if (Color.alpha(bitmap.getPixel(x, y)) > 0) lit++;
            columns.add(lit);
        }
        return columns;
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onAPadALinesFirstFrameWaitsForTheIslandsLayout() throws Throwable {
        play(13, "Wide Screen", List.of(new StubLine(1_000, 4_000, "Room to spare", null)));
        // SystemUI has not laid the island out for the line yet: the frame is skipped (IslandPadContentAnchor), then drawn.
        assertTrue(island.getViewTreeObserver().dispatchOnPreDraw());
        island.layout(0, 0, 800, 80);
        assertFalse(island.getViewTreeObserver().dispatchOnPreDraw());
        // The island leaves its window before SystemUI lays it out for the next line: the window still draws.
        ActivityController<Activity> window = Robolectric.buildActivity(Activity.class).setup();
        window.get().setContentView(island);
        ShadowChoreographer.setPaused(false);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        island.requestLayout();
        IslandPadContentAnchor.anchor(island);
        ((ViewGroup) island.getParent()).removeView(island);
        assertFalse(window.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw());
        window.destroy();
    }

    @Test
    public void onlyAnIslandShowingThePlayersMediaTakesItsLine() throws Throwable {
        play(10, "Harbour Lights", List.of(new StubLine(1_000, 4_000, "Boats come home", null)));
        // SystemUI lays out another island for another app's media: it keeps its own content.
        DynamicIslandBaseContentView other = new DynamicIslandBaseContentView(app);
        other.setCurrentIslandData(new MediaData("com.example.other", null, "Rain", "Cy", null));
        other.updateBigIslandViewWidth();
        assertNull(other.findViewWithTag("hyperlyrics_island_primary"));
        // That island now shows the player's media: the next layout finds it (IslandReattachAssistant) and it takes the line.
        other.setCurrentIslandData(new MediaData("com.example.player", null, "Harbour Lights", "Ann Lee", null));
        other.updateBigIslandViewWidth();
        ShortLyricLayer line = other.findViewWithTag("hyperlyrics_island_primary");
        assertEquals("Boats come home", line.getText());
        // SystemUI shows another app's media in it again: it gives the line up.
        other.setCurrentIslandData(new MediaData("com.example.other", null, "Rain", "Cy", null));
        other.updateBigIslandViewWidth();
        assertNull(other.findViewWithTag("hyperlyrics_island_primary"));
    }

    @Test
    public void translationShowsInTheSlotUnderTheLine() throws Throwable {
        play(11, "Night Train", List.of(new StubLine(1_000, 4_000, "Trains run late", "Les trains ont du retard")));
        // The translation display is off until the settings program turns it on, here with the
        // framework's service gone: the change reaches SystemUI by its broadcast alone.
        assertNull(island.findViewWithTag("hyperlyrics_island_secondary"));
        XposedServiceHelper.bind(null);
        PrefsBridge.publishInt(RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_TRANSLATION, RootConstants.KEY_HOOK_TRANSLATION_DISPLAY);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView slot = island.findViewWithTag("hyperlyrics_island_secondary");
        assertEquals("Les trains ont du retard", slot.getText().toString());
        assertEquals(View.VISIBLE, slot.getVisibility());
        // SystemUI lays the slot out narrower than its text: it hides after that layout pass.
        slot.layout(0, 0, 10, 20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, slot.getVisibility());
        // The player's line has no translation but a pronunciation: it shows once the page's fall back switch is on.
        new LyriconProvider("com.example.player").setSong(new io.github.torsania.lyricon.lyric.model.Song("11", "Night Train", "Ann Lee", 200_000,
                List.of(new RichLyricLine(1_000, 4_000, "Trains run late", null, "trenz ran leit", null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(island.findViewWithTag("hyperlyrics_island_secondary"));
        PrefsBridge.putBoolean(RootConstants.KEY_HOOK_TRANSLATION_FALLBACK, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("trenz ran leit", ((TextView) island.findViewWithTag("hyperlyrics_island_secondary")).getText().toString());
    }

    @Test
    public void systemUisOwnTextHidesUnderTheLine() throws Throwable {
        play(12, "Paper Boats", List.of(new StubLine(1_000, 4_000, "Fold the morning", null)));
        island.getTitle().setText("Paper Boats");
        // The island on screen, in a window that goes again at the end.
        ActivityController<Activity> window = Robolectric.buildActivity(Activity.class).setup();
        try {
            window.get().setContentView(island);
            ShadowChoreographer.setPaused(false);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowChoreographer.setPaused(true);
            // The line lies over SystemUI's title: the title hides (IslandNativeTextCollisionGuard, on layout and before each draw).
            assertEquals(0f, island.getTitle().getAlpha(), 0f);
            // Paused back before the line, the island shows no line: the title shows again.
            PlaybackState paused = new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 500, 0f, SystemClock.elapsedRealtime()).build();
            Shadows.shadowOf(player).setPlaybackState(paused);
            Shadows.shadowOf(player).getCallbacks().forEach(callback -> callback.onPlaybackStateChanged(paused));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1f, island.getTitle().getAlpha(), 0f);
        } finally {
            ((ViewGroup) island.getParent()).removeView(island);
            window.destroy();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void separatedModeSplitsTheLineBesideTheIslandsMiddle() throws Throwable {
        play(9, "Morning Light", List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null)));
        // The settings program chose the separated lyric mode: the line's two parts sit left and right of the middle.
        PrefsBridge.publishInt(RootConstants.HOOK_LYRIC_MODE_SEPARATED, RootConstants.KEY_HOOK_LYRIC_MODE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownLine());
        SeparatedLyricLayer layer = island.findViewWithTag("hyperlyrics_island_separated");
        layer.layout(0, 0, 400, 80);
        // Drawn through the first commit's LyricLineRenderer, each part moved and scaled into place.
        List<Object[]> drawn = drawnTexts(layer);
        assertEquals(2, drawn.size());
        assertEquals("Hello bright", drawn.get(0)[0]);
        assertEquals("morning", drawn.get(1)[0]);
        assertTrue((float) drawn.get(0)[2] <= 200 - layer.getGap() / 2f + 1 && (float) drawn.get(1)[1] >= 200 + layer.getGap() / 2f - 1);

        // The line moves on with the position: the old parts leave as the new come in, then the new stay.
        ShadowLooper.idleMainLooper(1_600, TimeUnit.MILLISECONDS);
        assertEquals(4, drawnTexts(layer).size());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        drawn = drawnTexts(layer);
        assertEquals(2, drawn.size());
        assertEquals("Light", drawn.get(0)[0]);
        assertEquals("comes in", drawn.get(1)[0]);
    }

    /** Each text drawn on [layer] now, with its left and right x on the layer. */
    private static List<Object[]> drawnTexts(SeparatedLyricLayer layer) {
        List<Object[]> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 80, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                float[] points = {x, y, x + paint.measureText(text), y};
                getMatrix().mapPoints(points);
                drawn.add(new Object[] {text, points[0], points[2]});
            }
        };
        layer.draw(canvas);
        return drawn;
    }

    @Test
    public void islandLineFollowsTheLyricPlayersOwnPosition() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        player = session("com.example.lyricon", PlaybackState.STATE_PAUSED, 1_000);
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);
        ModuleLoader.load(app, "com.android.systemui");
        MediaSessionManager sessions = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        // Another app's session plays at 3.0 s: the island's anchor follows it.
        Shadows.shadowOf(sessions).addController(session("com.example.other", PlaybackState.STATE_PLAYING, 3_000));
        Shadows.shadowOf(sessions).addController(player);
        island = new DynamicIslandBaseContentView(app);
        island.updateBigIslandViewWidth();
        LyriconProvider lyricon = new LyriconProvider("com.example.lyricon");
        lyricon.setSong(new io.github.torsania.lyricon.lyric.model.Song("2", "Night Bus", "Bo Reed", 180_000, List.of(
                new RichLyricLine(1_000, 2_000, "First stop", null, null, null),
                new RichLyricLine(3_000, 4_000, "Last stop", null, null, null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The lyric player's own position (paused at 1.0 s) picks the line.
        assertEquals("First stop", shownLine());
        // A tap the touch page set to copy the current line copies that line too.
        PrefsBridge.putBoolean("hook_island_touch_enabled", true);
        PrefsBridge.putInt(SelectionOptions.COPY_CURRENT_LYRIC.getValue(), UiUtils.sourceResults(IslandTouchHooker.Target.LEFT, SourceItems.TAP));
        island.layout(0, 0, 400, 80);
        touch(40, 40);
        assertEquals("First stop", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // SystemUI shows the lyric player's media in the island: a tap plays that player, not the followed app.
        island.setCurrentIslandData(new MediaData("com.example.lyricon", null, "Night Bus", "Bo Reed", null));
        assertEquals(PlaybackState.ACTION_PLAY, touch(300, 300));
        // The lyric player plays on while the anchor still follows the other app: the line moves on with it.
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f, SystemClock.elapsedRealtime()).build();
        Shadows.shadowOf(player).setPlaybackState(playing);
        Shadows.shadowOf(player).getCallbacks().forEach(callback -> callback.onPlaybackStateChanged(playing));
        ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        assertEquals("Last stop", shownLine());
        // Past the last line's end no line plays: the island shows none and a copy takes none.
        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS);
        touch(40, 40);
        assertEquals("First stop", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    private MediaController session(String packageName, int state, long position) {
        MediaController controller = new MediaSession(app, packageName).getController();
        Shadows.shadowOf(controller).setPackageName(packageName);
        Shadows.shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night Bus").build());
        Shadows.shadowOf(controller).setPlaybackState(new PlaybackState.Builder()
                .setState(state, position, state == PlaybackState.STATE_PLAYING ? 1f : 0f, SystemClock.elapsedRealtime()).build());
        return controller;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wordTimedLineLightsUpWithThePosition() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.lyricon");
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Evening Tide").build());
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 1_200, 1f, SystemClock.elapsedRealtime()).build());
        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true);
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        island = new DynamicIslandBaseContentView(app);
        island.updateBigIslandViewWidth();
        // A Lyricon player publishes a line with word timing.
        LyriconProvider lyricon = new LyriconProvider("com.example.lyricon");
        lyricon.setPlaybackState(true);
        lyricon.setSong(new io.github.torsania.lyricon.lyric.model.Song("1", "Evening Tide", "Bo Reed", 180_000,
                List.of(new RichLyricLine(1_000, 4_000, "Waves roll home", null, null, List.of(
                        new LyricWord(1_000, 2_000, "Waves "), new LyricWord(2_000, 3_000, "roll "), new LyricWord(3_000, 4_000, "home"))))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Waves roll home", shownLine());

        // The sung part (the line's full colour) grows word by word with the position.
        int early = sungPixels();
        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS);
        int middle = sungPixels();
        ShadowLooper.idleMainLooper(1_300, TimeUnit.MILLISECONDS);
        int late = sungPixels();
        assertTrue(early > 0);
        assertTrue(middle > early);
        assertTrue(late > middle);
    }

    /** The pixels of the island's line drawn now in its full colour; the part still to sing is drawn at half alpha. */
    private int sungPixels() {
        ShortLyricLayer layer = island.findViewWithTag("hyperlyrics_island_primary");
        layer.layout(0, 0, 400, 80);
        Bitmap bitmap = Bitmap.createBitmap(400, 80, Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 80; y++) if (Color.alpha(bitmap.getPixel(x, y)) > 160) count++;
        }
        return count;
    }
}
