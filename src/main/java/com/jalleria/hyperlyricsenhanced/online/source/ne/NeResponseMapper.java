/*
 * Packs three NeSource mapping functions into one Function1. The selector is fixed at construction
 * and picks the mapping on every invoke.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NeResponseMapper implements Function1<Object, Object> {
    public final int selector;

    public NeResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object input) {
        switch (selector) {
            case 0: return NeSource.mapByte((Byte) input);
            case 1: return NeSource.mapEntry((Map.Entry) input);
            // Any selector other than 0 or 1 lands here and maps an NeArtist. Input of the wrong
            // type for the chosen branch throws ClassCastException.
            default: return NeSource.mapArtist((NeArtist) input);
        }
    }
}
