/*
 * Holds the arguments for applyWaveColors and runs it on invoke. The call passes position before
 * owner, which differs from the order the fields are declared in.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function0;

public final class IslandMusicWaveColorSupplier implements Function0<Object> {
    public IslandMusicWaveColorHooker.WaveColors colors;
    public String text;
    public IslandMusicWaveColorHooker owner;
    public int position;
    public boolean flag;

    @Override
    public Object invoke() {
        return IslandMusicWaveColorHooker.applyWaveColors(colors, text, position, owner, flag);
    }
}
