/*
 * Runs LiveLyricService under Robolectric against fake players registered with the shadow session
 * manager, most of them carrying LRC lyrics in their metadata. It checks what the service posts:
 * the focus notification 2003, the island notification 2002, and the classic AOD notifications
 * 2004 and 2005. Each test writes its settings to the app's default preferences file, and
 * startConnected then creates the service and connects its listener. The service collects sessions
 * on background threads, so the helpers poll: they sleep in real time, run the main looper, and
 * reread the notification, up to a fixed count. Static state that outlives a test, the
 * playback-state holder and the current lyric, is reset before each one.
 */
package com.jalleria.hyperlyricsenhanced.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;

import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.LyricsData;
import unnamed.MediaStateHolder;
import unnamed.PlaybackState2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveLyricServiceTest.RecordingTransportControls.class)
public class LiveLyricServiceTest {
    /**
     * Transport commands the service sent to the player, in order; the shadow appends here because
     * Robolectric creates shadow instances itself.
     */
    static final List<String> commands = new ArrayList<>();
    /** The playback state as the process starts, before any test's service has written it. */
    private static final PlaybackState2 FIRST_STATE = MediaStateHolder.getCurrentState();

    /**
     * The holder is static and outlives a test, whose service may still be writing it as the test
     * ends; the clock starts at the same time in every test, so the next test's first state could
     * equal it and the state flow, which drops an equal value, published nothing.
     */
    @Before
    public void startFromTheFirstState() {
        MediaStateHolder.stateFlow.setValue(FIRST_STATE);
        // The companion's current lyric is static as well, so a value set by an earlier test is
        // cleared too.
        LiveLyricService.Companion.setCurrentLyric(null);
    }

    /** The player's side of the transport controls, which Robolectric does not connect. */
    @Implements(MediaController.TransportControls.class)
    public static class RecordingTransportControls {
        @Implementation
        protected void play() { commands.add("play"); }

        @Implementation
        protected void pause() { commands.add("pause"); }
    }

    @Test
    public void postsTheLineOfThePlayingSongAndTogglesPlaybackFromTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putInt("key_notification_type", 1)
                .commit();
        // Notification type 1 routes the line to the focus notification; the subtext joins title
        // and artist as "title - artist".
        Notification posted = playAndAwaitFocusLine(app);
        assertEquals("Blue Song - Singer", posted.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());

        // The first action is the playback toggle; the player is in STATE_PLAYING, so it sends
        // pause.
        posted.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("pause"), commands);

        // Destroying the service removes its focus notification.
        running.destroy();
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2003));
    }

    @Test
    public void withTheFocusLimitBypassedTheLineIsPostedByTheFocusTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putInt("key_notification_type", 1)
                .putBoolean("key_bypass_focus_notification_limit", true)
                .commit();
        // Here only the focus task posts the line, on the main thread under the island lock.
        playAndAwaitFocusLine(app);
        // The check is that the line arrives at all, through playAndAwaitFocusLine's assertion.
        running.destroy();
    }

    /**
     * Set by startConnected or by tests that build the service directly; each test destroys it at
     * its end.
     */
    private ServiceController<LiveLyricService> running;

    /** Starts the service with a playing session and waits for its line on the focus notification. */
    private Notification playAndAwaitFocusLine(Application app) throws Exception {
        // The player: the test's own session, its metadata carrying the lyrics as LRC.
        MediaController player = addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]First line of blue\n[02:00.00]Later line")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());

        startConnected();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification posted = null;
        // The session's collector runs on a background thread; wait for its post.
        for (int i = 0; i < 3000 && !"First line of blue".equals(titleOf(posted)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            posted = shadowOf(manager).getNotification(2003);
        }
        assertEquals("First line of blue", titleOf(posted));
        return posted;
    }

    /** A session manager that refuses the first listeners, as before the listener is enabled. */
    @Implements(MediaSessionManager.class)
    public static class RefusingSessionManager extends ShadowMediaSessionManager {
        /**
         * Checked and then decremented on every call, so a value of 1 refuses only the first
         * registration: 1 > 0 throws and leaves 0, then 0 > 0 registers and leaves -1.
         */
        static int refusals;

        @Implementation
        protected void addOnActiveSessionsChangedListener(
                MediaSessionManager.OnActiveSessionsChangedListener listener, ComponentName component) {
            if (refusals-- > 0) throw new SecurityException("not a notification listener yet");
            super.addOnActiveSessionsChangedListener(listener, component);
        }
    }

    @Test
    @Config(shadows = RefusingSessionManager.class)
    public void aRefusedSessionListenerIsRegisteredAgainByTheRetry() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        RefusingSessionManager.refusals = 1;
        running = Robolectric.buildService(LiveLyricService.class).create();
        running.get().onListenerConnected();
        // The refused registration leaves no session manager; the retry is posted to the main
        // looper, and idling runs it.
        assertNull(running.get().metadataSource.getSessionManager());
        ShadowLooper.idleMainLooper();
        assertNotNull(running.get().metadataSource.getSessionManager());
        running.destroy();
    }

    @Test
    public void connectedMidSongTheDefaultIslandNotificationShowsTheLineAtThePlayersPosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .commit();
        // The player reported 0 ms when the song began, 40 s ago, and has played since.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        // After the two-minute advance, an update time 40 s back is still a positive elapsed time.
        // The position then works out as 0 + 40 s × speed 1 = 40 s, which falls in the line that
        // starts at 35 s.
        MediaController player = addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Long Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Opening line\n[00:35.00]Line at thirty-five\n[01:00.00]Line at sixty")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f, SystemClock.elapsedRealtime() - 40_000).build());

        startConnected();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Line at thirty-five", awaitIslandLine(manager, "Line at thirty-five"));
        // SDK 35 has no progress style: the plain bar stands at the player's position, 40 s of 180 s.
        Bundle extras = shadowOf(manager).getNotification(2002).extras;
        // The plain bar is scaled to 100: 40 s of 180 s is 22.2, so 22, within a tolerance of 1.
        assertEquals(100, extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(22, extras.getInt(Notification.EXTRA_PROGRESS), 1);

        // A cover arriving 25 s later publishes the song again: the line stays at the player's.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(25));
        // 25 s later the position is 65 s, past the line at 60 s, so republishing the song must
        // not restart the line from an earlier time.
        shadowOf(player).setMetadata(new MediaMetadata.Builder(player.getMetadata())
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build());
        // With a null text the helper always takes its full 3 s of looper time, giving the
        // republish time to land.
        awaitIslandLine(manager, null);
        assertEquals("Line at sixty", awaitIslandLine(manager, "Line at sixty"));
        running.destroy();
    }

    @Test
    public void theIslandTurnedOnFromTheTileShowsTheSongAlreadyPlaying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No preferences are written, so the island is off by default when the service first sees
        // the song.
        addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Tile Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Line under the tile")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        startConnected();
        // The island is off: the service takes the song without showing it.
        for (int i = 0; i < 3000 && !"com.salt.music".equals(MediaStateHolder.getCurrentState().packageName); i++) Thread.sleep(1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The tile's click turns the island on, and the song already playing must then appear
        // without a new callback.
        Robolectric.buildService(LyricTileService.class).create().get().onClick();
        assertEquals("Line under the tile", awaitIslandLine(app.getSystemService(NotificationManager.class), "Line under the tile"));
        running.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theIslandsLeftIconIsTheCoverShapeThePagePicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The page lists the left icons as note, rounded (1), circular (2).
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putInt("key_island_left_icon", 1)
                .commit();
        // A fully opaque red square, so the icon's alpha shows only the mask that the chosen shape
        // applies.
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.RED);
        addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Red Song")
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Red line")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        startConnected();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Red line", awaitIslandLine(manager, "Red line"));
        Bitmap icon = ((BitmapDrawable) shadowOf(manager).getNotification(2002).getSmallIcon().loadDrawable(app)).getBitmap();
        // An eighth in from the corner lies inside the rounded square and outside the circle.
        assertEquals(255, Color.alpha(icon.getPixel(icon.getWidth() / 8, icon.getHeight() / 8)));
        running.destroy();
    }

    @Test
    public void aPlayerWhoseSessionEndsWhilePlayingLeavesTheIslandFiveSecondsLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .commit();
        MediaController player = addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Short Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Only line")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        startConnected();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Only line", awaitIslandLine(manager, "Only line"));

        // The player is closed while playing: its session goes, and no other list comes.
        shadowOf(app.getSystemService(MediaSessionManager.class)).clearControllers();
        shadowOf(player).executeOnSessionDestroyed();
        // Five seconds of looper time pass, and the helper below adds 3 s more, before the island
        // must be gone.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // A null result means no island notification remains, because titleOf returns null only
        // for an absent notification.
        assertNull(awaitIslandLine(manager, null));
        running.destroy();
    }

    @Test
    public void artComingLaterToASongWhoseTitleEndsInASpaceBecomesItsCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .commit();
        MediaController player = addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Spaced Song ")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Spaced line")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        startConnected();
        assertEquals("Spaced line", awaitIslandLine(app.getSystemService(NotificationManager.class), "Spaced line"));
        // The art comes without a metadata callback: only the cover job's next poll finds it.
        shadowOf(player).setMetadata(new MediaMetadata.Builder(player.getMetadata())
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build());
        // Two seconds of looper time give the cover job's poll time to run and find the art.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(MediaStateHolder.getCurrentState().albumBitmap);
        running.destroy();
    }

    @Test
    public void aPlayerOffTheWhitelistGetsNoIslandWhileTheAodFollowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only another package is whitelisted, while the player's package is com.salt.music.
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putBoolean("key_hook_enable_aod_lyrics", true)
                .putInt("key_hook_classic_aod_song_info_display_style", 1)
                .putStringSet("key_notification_whitelist_packages", Set.of("com.other.player"))
                .commit();
        addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Unlisted Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000)
                .putString("android.media.metadata.LYRIC", "[00:00.50]Unlisted line")
                .build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1_000, 1f).build());
        startConnected();
        // Waits up to about 3 s for the service to take the song; the state holder follows the
        // player even though it is off the whitelist.
        for (int i = 0; i < 3000 && !"Unlisted Song".equals(MediaStateHolder.getCurrentState().songTitle); i++) Thread.sleep(1);
        assertEquals("Unlisted Song", MediaStateHolder.getCurrentState().songTitle);
        assertNull(awaitIslandLine(app.getSystemService(NotificationManager.class), null));
        running.destroy();
    }

    @Test
    public void theOnlineSearchSourceFindsTheLinesOfASongWithoutItsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_dynamic_island", true)
                .putInt("key_service_lyric_source", 1)
                .commit();
        // One stub server for each search backend; only the second lists a song, and it matches
        // the player's title, artist and 200 s duration, with one line.
        List<StubLyricServer> servers = List.of(new QqMusicStubServer(List.of()), new NeteaseStubServer(List.of(new StubSong(9,
                "Quiet Road", "Mira", "Road", 200_000, List.of(new StubLine(500, 2_000, "Found online", null)), false, Map.of()))),
                new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(0), servers.get(1), servers.get(2), null);
        // The metadata has no lyric key, so the lines can only come from the search; the session
        // starts out buffering at speed 0.
        MediaController player = addPlayer(app, new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Quiet Road")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Mira")
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000).build(),
                new PlaybackState.Builder().setState(PlaybackState.STATE_BUFFERING, 0, 0f).build());
        try {
            startConnected();
            // The player starts playing once the search for the buffering song has begun.
            for (int i = 0; i < 500 && running.get().appLyricSink.timerJob == null; i++) Thread.sleep(2);
            PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build();
            // The shadow's setter only changes what the controller reports, while the execute call
            // delivers the callback to the service, so both are needed.
            shadowOf(player).setPlaybackState(playing);
            shadowOf(player).executeOnPlaybackStateChanged(playing);
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            String line = null;
            // Keeps polling for up to 20 s of real time, with each call running up to 300 rounds
            // of its own.
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !"Found online".equals(line); ) {
                line = awaitIslandLine(manager, "Found online");
            }
            assertEquals("Found online", line);
            running.destroy();
        } finally {
            // The stub servers are closed even when an assertion fails.
            servers.forEach(StubLyricServer::close);
        }
    }

    @Test
    public void screenTurningOffShowsTheSongOnTheClassicAodAndTurningOnRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
                .putBoolean("key_hook_enable_aod_lyrics", true)
                .putInt("key_hook_classic_aod_song_info_display_style", 1)
                .putInt("key_hook_classic_aod_song_info_style", 2)
                .commit();
        // The listener is never connected here: the song is pushed straight into the metadata
        // source's state flow.
        running = Robolectric.buildService(LiveLyricService.class).create();
        LiveLyricService service = running.get();
        // The song is published as the session tracker does. The service's collector handles its
        // states in order on a background thread, its first (empty) one clearing the AOD
        // notifications, and its song's lyric load refreshes them on another; the test waits until
        // that load has ended, so that no refresh made with the screen on lands after the screen
        // turns off.
        service.metadataSource.getStateFlow().setValue(new LyricsData("Night Song", "Singer", "", "",
                200_000L, 0L, true, "com.salt.music", true, null, null, null, "key", null, null));
        // Polls for up to 30 s until the holder shows the song and the sink's timer job has both
        // started and completed.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && !("Night Song".equals(MediaStateHolder.getCurrentState().songTitle)
                && service.appLyricSink.timerJob != null && service.appLyricSink.timerJob.isCompleted()); ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // The power manager must already report the screen as off when the broadcast arrives.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals("Night Song - Singer", titleOf(shadowOf(manager).getNotification(2004)));
        // Removed from outside while the screen stays off, it comes back under the other id.
        manager.cancel(2004);
        // 400 ms of looper time are enough for the service to post the song again under id 2005
        // after 2004 is cancelled.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("Night Song - Singer", titleOf(shadowOf(manager).getNotification(2005)));

        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        // Turning the screen on removes the notification under both ids.
        assertNull(shadowOf(manager).getNotification(2004));
        assertNull(shadowOf(manager).getNotification(2005));
        running.destroy();
    }

    /** Creates the service and connects its notification listener, as the system does. */
    private void startConnected() {
        running = Robolectric.buildService(LiveLyricService.class).create();
        // Work posted by onCreate runs before the listener connects, in the same order the system
        // would follow.
        ShadowLooper.idleMainLooper();
        running.get().onListenerConnected();
    }

    /** The island notification's line once it reads text (null: after a fixed wait), the clock running. */
    private static String awaitIslandLine(NotificationManager manager, String text) throws Exception {
        String line = null;
        // Each round sleeps 10 ms and runs 10 ms of looper time; with a null text all 300 rounds
        // run, which is 3 s on both clocks.
        for (int i = 0; i < 300 && (text == null || !text.equals(line)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            line = titleOf(shadowOf(manager).getNotification(2002));
        }
        return line;
    }

    /** Salt Player's session, playing with [metadata] and [state], as the session manager lists it. */
    private static MediaController addPlayer(Application app, MediaMetadata metadata, PlaybackState state) {
        // The controller is built from a fresh session's token, and its package is then set to the
        // one the tests check in MediaStateHolder.
        MediaController player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(player).setPackageName("com.salt.music");
        shadowOf(player).setMetadata(metadata);
        shadowOf(player).setPlaybackState(state);
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
        return player;
    }

    private static String titleOf(Notification notification) {
        // A notification without a title gives the text "null" rather than null, so only an absent
        // notification returns null.
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
