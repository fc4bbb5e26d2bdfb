/*
 * Checks, under Robolectric, that each tap on the quick settings tile service flips the dynamic
 * island preference, sets the tile state to match, and asks for a notification listener rebind
 * only when turning on. The rebind count is read first, so the checks compare against that
 * starting value rather than zero.
 */
package com.jalleria.hyperlyricsenhanced.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class LyricTileServiceTest {
    @Test
    public void clickFlipsTheIslandAndAsksForTheServiceOnlyWhenTurningOn() {
        LyricTileService tile = Robolectric.buildService(LyricTileService.class).create().get();
        SharedPreferences prefs = tile.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
        int rebinds = ShadowNotificationListenerService.getRebindRequestCount();

        tile.onClick();
        assertTrue(prefs.getBoolean("key_hook_enable_dynamic_island", false));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // Turning on adds exactly one rebind request.
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount());

        tile.onClick();
        // Reading with default true means a missing key would fail, so an explicit false must have
        // been written.
        assertFalse(prefs.getBoolean("key_hook_enable_dynamic_island", true));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Still rebinds + 1: turning off sends no second request.
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
