/*
 * Robolectric tests of how the module, loaded into the com.android.systemui process, reacts to
 * remote preference changes. The first test shows that a broadcast naming another group is
 * dropped, and that the active media session snapshot decides whether LyriconDataBridge keeps its
 * current song. The second test shows that HookEntry.getLyricMode and the island's views follow
 * edits of the remote preferences, a "clear" broadcast, and a full clear. After each step the main
 * looper is idled, because the assertions only hold once the posted work has run.
 */
package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceOverrides;
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;
import com.jalleria.hyperlyricsenhanced.root.source.ActiveMediaSessionSnapshot;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Set;

import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;

import unnamed.PrefsBridge;

/** The module's receiver of the settings program's preference broadcast, in a stand-in SystemUI. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceBroadcastReceiverTest {
    @After
    public void tearDown() {
        // The first test binds an XposedService, so binding null here makes each test start with
        // no service bound.
        XposedServiceHelper.bind(null);
    }

    @Test
    public void broadcastOfAnotherGroupIsIgnoredAndAGonePlayerLosesItsLyrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModuleLoader.load(app, "com.android.systemui");
        // Idling runs the work posted during loading before the first broadcast is sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The group is "other_group" and not PrefsBridge.PREFERENCES_NAME, so this key and value
        // must not reach the overrides.
        app.sendBroadcast(new Intent(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED)
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_GROUP, "other_group")
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_KEY, "key_hook_center_lyric")
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_TYPE, "boolean")
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_BOOLEAN, true));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The default passed is false, so a true result would mean the ignored broadcast was
        // applied anyway.
        assertFalse(IslandRuntimePreferenceOverrides.INSTANCE.getBoolean("key_hook_center_lyric", false));

        Song song = new Song("1", "Song", "Artist", 1000L, null, null);
        // The song is registered under com.player.one, and the later snapshots decide whether it
        // stays.
        LyriconDataBridge.INSTANCE.updateSong("com.player.one", song);
        // An hour-old snapshot in the settings (an imported backup) is passed on again when the
        // service binds: the player it leaves out keeps its lyrics.
        long now = System.currentTimeMillis();
        // commit() writes at once, so the value is stored before bind. The timestamp is now minus
        // 3_600_000 ms (one hour), and only com.player.old is listed.
        app.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0).edit().putString("key_active_media_session_packages",
                ActiveMediaSessionSnapshot.INSTANCE.encode(now - 3_600_000L, Set.of("com.player.old"))).commit();
        XposedServiceHelper.bind(new XposedService(app));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(song, LyriconDataBridge.INSTANCE.getCurrentSong());
        // A snapshot stamped now that lists com.player.one keeps its song.
        PrefsBridge.putString("key_active_media_session_packages",
                ActiveMediaSessionSnapshot.INSTANCE.encode(now, Set.of("com.player.one", "com.player.two")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(song, LyriconDataBridge.INSTANCE.getCurrentSong());
        // Same timestamp, but com.player.one is left out, so its song is dropped and
        // getCurrentSong turns null.
        PrefsBridge.putString("key_active_media_session_packages",
                ActiveMediaSessionSnapshot.INSTANCE.encode(now, Set.of("com.player.two")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(LyriconDataBridge.INSTANCE.getCurrentSong());
    }

    @Test
    public void lyricModeFollowsTheRemotePreferencesAndAClear() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The first loaded module is taken as the HookEntry, and its getPrefs() is the remote
        // preferences object edited below.
        HookEntry entry = (HookEntry) ModuleLoader.load(app, "com.android.systemui").get(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The island shows a paused player's line.
        entry.getPrefs().edit().putBoolean("key_hook_enable_hyper_island", true).commit();
        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        // Paused at 1_500 ms with speed 0f, the position stays at 1.5 s, which lies between the
        // line's 1_000 and 4_000.
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 1_500, 0f, SystemClock.elapsedRealtime()).build());
        Shadows.shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
        LyriconDataBridge.INSTANCE.updateSong("com.example.player", new Song("1", "Song", "Artist", 9_000L, null,
                List.of(new RichLyricLine(1_000, 4_000, 3_000, "Paper boats", null, null, null, null, null, null, false, null))));
        DynamicIslandBaseContentView island = new DynamicIslandBaseContentView(app);
        // The width update is the call after which, once the looper idles, the primary lyric view
        // carries PRIMARY_TAG.
        island.updateBigIslandViewWidth();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(island.findViewWithTag(BaseIslandRenderer.PRIMARY_TAG));
        // A change of the remote preferences alone, with no broadcast: the island draws it at once.
        entry.getPrefs().edit().putInt("key_hook_lyric_mode", RootConstants.HOOK_LYRIC_MODE_SEPARATED).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RootConstants.HOOK_LYRIC_MODE_SEPARATED, HookEntry.getLyricMode());
        // The island is redrawn in the separated layout, found by SEPARATED_TAG.
        assertNotNull(island.findViewWithTag(BaseIslandRenderer.SEPARATED_TAG));
        LyriconDataBridge.INSTANCE.updateSong(null, null);
        // The settings program removes the key: its "clear" broadcast alone, as when the service is not bound.
        app.sendBroadcast(new Intent(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED)
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_GROUP, PrefsBridge.PREFERENCES_NAME)
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_KEY, "key_hook_lyric_mode")
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_TYPE, "clear"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With the key removed, the lyric mode falls back to 0.
        assertEquals(0, HookEntry.getLyricMode());
        entry.getPrefs().edit().putInt("key_hook_lyric_mode", 2).commit();
        // Setting 2 and then clearing every key must still end at 0, so a full clear resets the
        // mode the same way the single-key "clear" broadcast does.
        entry.getPrefs().edit().clear().commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, HookEntry.getLyricMode());
    }
}
