package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceOverrides;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.libxposed.service.XposedServiceHelper;
import miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import unnamed.PrefsBridge;

/** The module start: the stand-in LSPosed loads the module into a stand-in SystemUI. */
@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        XposedServiceHelper.bind(null);
    }

    @Test
    public void moduleLoadsIntoSystemUiAndFollowsTheSettings() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        List<XposedModule> modules = ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, modules.size());
        HookEntry entry = (HookEntry) modules.get(0);
        System.out.println("Hooks installed in com.android.systemui: " + ModuleLoader.installedHooks());
        assertTrue(ModuleLoader.installedHooks().containsAll(List.of(
                        "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView#onTouchEvent",
                        "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView#setIcon",
                        "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView#setLottieColor",
                        "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView#updateBigIslandViewWidth")));

        // A change made in the settings program reaches the module's runtime overrides.
        PrefsBridge.publishInt(2, "key_hook_lyric_mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, IslandRuntimePreferenceOverrides.INSTANCE.getInt("key_hook_lyric_mode", 0));
        // The broadcast of the change reached the receiver HookEntry registered: the mode is live.
        assertEquals(2, HookEntry.getLyricMode());

        // The hook callback runs: with nothing stored the wave takes the cover's colour, the mode the
        // island page shows on a fresh install; the page's Off (mode 0) gives SystemUI's white back.
        DynamicIslandBaseContentView island = new DynamicIslandBaseContentView(app);
        Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        island.setLottieColor(cover);
        for (int color : new int[]{Color.RED, Color.WHITE}) {
            if (color == Color.WHITE) PrefsBridge.putInt(0, "key_hook_island_music_wave_color_mode");
            // The cover's colour is worked out off the main thread, then applied on it.
            for (long end = System.currentTimeMillis() + 5_000; !new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN).equals(
                    island.getMusicWave().getColorFilter()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), island.getMusicWave().getColorFilter());
        }
        // Settings of an older version (an imported backup) hold no mode, only the colour and gradient
        // switches, both on: the page shows the cover gradient, so the wave starts with the cover's left
        // half (red), not the whole cover's mean.
        PrefsBridge.set("key_hook_island_music_wave_color_mode", null);
        PrefsBridge.putBoolean("key_hook_island_music_wave_color", true);
        PrefsBridge.putBoolean("key_hook_island_music_wave_gradient", true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Bitmap halves = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLUE);
        for (int x = 0; x < 2; x++) for (int y = 0; y < 4; y++) halves.setPixel(x, y, Color.RED);
        island.setLottieColor(halves);
        for (long end = System.currentTimeMillis() + 5_000; island.getMusicWave().getColorFilter().equals(new PorterDuffColorFilter(Color.WHITE,
                PorterDuff.Mode.SRC_IN)) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), island.getMusicWave().getColorFilter());

        // The crash recorder installed in the process logs an uncaught exception.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertFalse(ShadowLog.getLogsForTag("HyperLyrics/CrashRecorder").isEmpty());
        assertTrue(entry.getRuntimeEpoch() > 0);
        // A package out of the module's scope gets nothing.
        assertTrue(ModuleLoader.load(app, "com.example.other").isEmpty());
        // The module also starts in the stand-in Salt Player (its job: SaltPlayerNextTrackTest) and
        // in Apple Music, where it hooks nothing (SystemUI serves its direct bridge:
        // AppleMusicDirectBridgeTest).
        for (String host : List.of("com.salt.music", "com.apple.android.music")) {
            ModuleLoader.load(app, host);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Hooks installed in " + host + ": " + ModuleLoader.installedHooks());
        }
        // A hot reload retires SystemUI's copy: its receiver of the settings program's broadcasts goes too.
        entry.onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
        assertFalse(Shadows.shadowOf(app).hasReceiverForIntent(new Intent(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED)));
    }
}
