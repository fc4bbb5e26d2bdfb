/*
 * Draw callback that takes a Canvas and passes it to drawSnapshot together with the captured
 * transition, layer and items. Being a LinkedHashSet, items keeps its insertion order when
 * iterated.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.graphics.Canvas;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import unnamed.SeparatedLyricLayer;

public final class IslandSeparatedLyricDrawCallback implements Function1<Object, Object> {
    public IslandSeparatedLyricTransition.Transition transition;
    public SeparatedLyricLayer layer;
    public LinkedHashSet items;

    @Override
    public Object invoke(Object value) {
        return IslandSeparatedLyricTransition.Transition.drawSnapshot(transition, layer, items, (Canvas) value);
    }
}
