package com.jalleria.hyperlyricsenhanced.root.salt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.media.session.PlaybackState;
import android.os.Looper;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderNextTrackFrame;
import com.salt.music.playback.PlayQueue;
import com.salt.music.playback.PlayerSession;

import io.github.libxposed.service.XposedServiceHelper;
import standin.lsposed.ModuleLoader;
import unnamed.PlaybackFrameCache;
import unnamed.PrefsBridge;
import unnamed.TrackInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The module start in a stand-in Salt Player: the provider host (ProviderHookHandler) hooks the queue
 * found through DexKit, and each committed queue reaches the next-track cache, until the player's
 * session stops.
 */
@RunWith(RobolectricTestRunner.class)
public class SaltPlayerNextTrackTest {
    @After
    public void tearDown() {
        XposedServiceHelper.bind(null);
    }

    @Test
    public void moduleHooksTheQueueFoundThroughDexKitAndGetsTheNextTrack() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The Salt Player provider is installed and on, as ProviderPackManager.install records it.
        PrefsBridge.putInt(1, "key_official_provider_installed_version_salt-player");
        PrefsBridge.putString("key_official_provider_active_file_salt-player", "hle-provider-salt-player-1.hlp");
        PrefsBridge.putBoolean("key_official_provider_enabled_salt-player", true);
        // SystemUI runs the Lyricon central that carries Salt's frames to its next-track cache.
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ModuleLoader.load(app, "com.salt.music");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Hooks installed in com.salt.music: " + ModuleLoader.installedHooks());
        // DexKit found the queue's commit by its log text and shape, and the provider hooked it.
        assertEquals(List.of("android.media.session.MediaSession#setMetadata", "android.media.session.MediaSession#setPlaybackState",
                "com.salt.music.playback.PlayQueue#commit"), ModuleLoader.installedHooks());

        // The player commits a queue and skips: each result reaches the module as its next track.
        PlayQueue queue = new PlayQueue();
        queue.commit(List.of(new PlayQueue.Song("1", "Intro", "Band", "Debut", 60_000L),
                new PlayQueue.Song("2", "Second Song", "Band", "Debut", 200_000L)), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SaltPlayerNextTrackHooker.SaltPlayerNextTrackRuntime runtime = SaltPlayerNextTrackHooker.getRuntime();
        assertEquals(new OfficialProviderNextTrackFrame(false, "1", "Intro", "Band", "2", "Second Song", "Band", "Debut", 200_000L),
                runtime.getLatestFrame());
        // The frame reached SystemUI's next-track cache that readers look the playing song up in.
        assertEquals(new TrackInfo("2", "Second Song", "Band", "Debut", 200_000L), PlaybackFrameCache.INSTANCE.findTrackInfo("com.salt.music",
                PlaybackFrameCache.INSTANCE.buildLookupKeys("1", "Intro", "Band", null, null)));
        // The player's session stops (SaltPlaybackStateListener): a stopped player has no next track.
        new PlayerSession(app).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_STOPPED, 0L, 1f).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new OfficialProviderNextTrackFrame(true, "1", "Intro", "Band", "", "", "", "", 0L), runtime.getLatestFrame());
        assertNull(PlaybackFrameCache.INSTANCE.findTrackInfo("com.salt.music", PlaybackFrameCache.INSTANCE.buildLookupKeys("1", "Intro", "Band", null, null)));
        queue.skipToNext();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The last song has no next one: the frame clears the playing song's entry.
        assertEquals(new OfficialProviderNextTrackFrame(true, "2", "Second Song", "Band", "", "", "", "", 0L), runtime.getLatestFrame());
        assertNull(PlaybackFrameCache.INSTANCE.findTrackInfo("com.salt.music", PlaybackFrameCache.INSTANCE.buildLookupKeys("2", "Second Song", "Band", null, null)));
    }
}
