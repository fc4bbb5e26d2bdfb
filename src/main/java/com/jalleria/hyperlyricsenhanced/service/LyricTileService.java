/*
 * A Quick Settings tile that shows and flips the key_hook_enable_dynamic_island flag in the app's
 * private preferences file. onStartListening and each click both end in refreshTile, which reads
 * the flag into the tile state. A click writes the negated value first, and only an off-to-on
 * switch starts the service.
 */
package com.jalleria.hyperlyricsenhanced.service;

import android.content.SharedPreferences;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.LiveLyricServiceStarter;

public final class LyricTileService extends TileService {
    public final void refreshTile() {
        boolean isEnabled = getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).getBoolean("key_hook_enable_dynamic_island", false);
        Tile qsTile = getQsTile();
        // With no tile attached, nothing is changed.
        if (qsTile == null) {
            return;
        }
        qsTile.setLabel("HyperLyrics Enhanced 媒体信息监听");
        if (isEnabled) {
            // State 2 is Tile.STATE_ACTIVE and 1 is STATE_INACTIVE.
            qsTile.setState(2);
        } else {
            qsTile.setState(1);
        }
        qsTile.updateTile();
    }

    @Override
    public void onClick() {
        super.onClick();
        SharedPreferences prefs = getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
        boolean oldState = prefs.getBoolean("key_hook_enable_dynamic_island", false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_hook_enable_dynamic_island", !oldState);
        // apply() updates the in-memory preferences at once, so refreshTile below already reads
        // the new value.
        editor.apply();
        // Turning the flag off calls nothing here beyond the refresh.
        if (!oldState) {
            LiveLyricService service = LiveLyricService.instance;
            LiveLyricServiceStarter.start(this);
        }
        refreshTile();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        refreshTile();
    }
}
