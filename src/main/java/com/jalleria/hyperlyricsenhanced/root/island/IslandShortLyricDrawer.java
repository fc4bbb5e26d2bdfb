/*
 * Canvas callback for a short-lyric transition with three drawing stages chosen by the selector: 0
 * draws the outgoing layer, 1 draws the incoming layer, and any other value draws the settled
 * layer. All three use the captured transition and layer.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

import unnamed.ShortLyricLayer;

public final class IslandShortLyricDrawer implements Function1<Object, Object> {
    public final int selector;
    public IslandShortLyricTransition.Transition transition;
    public ShortLyricLayer layer;

    public IslandShortLyricDrawer(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0: {
                return IslandShortLyricTransition.drawOutgoing(transition, layer, (Canvas) value);
            }
            case 1: {
                return IslandShortLyricTransition.drawIncoming(transition, layer, (Canvas) value);
            }
            default: {
                // Every selector above 1, and every negative selector, falls through to
                // drawSettled.
                return IslandShortLyricTransition.drawSettled(transition, layer, (Canvas) value);
            }
        }
    }
}
