/*
 * Captures a hook, a Bitmap and SharedPreferences so that applyLottieColor can run later as a
 * no-argument call. Whatever that method returns is passed back unchanged.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class IslandLottieColorSupplier implements Function0<Object> {
    public IslandMusicWaveColorHooker.SetLottieColorHook hook;
    public Bitmap bitmap;
    public SharedPreferences prefs;

    @Override
    public Object invoke() {
        return IslandMusicWaveColorHooker.SetLottieColorHook.applyLottieColor(hook, bitmap, prefs);
    }
}
