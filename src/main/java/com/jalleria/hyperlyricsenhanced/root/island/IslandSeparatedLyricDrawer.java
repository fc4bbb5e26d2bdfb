/*
 * Canvas callback for a separated-lyric transition. Selector 0 draws the outgoing layer and any
 * other selector draws the incoming one. Both use the captured transition and layer.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

import unnamed.SeparatedLyricLayer;

public final class IslandSeparatedLyricDrawer implements Function1<Object, Object> {
    public final int selector;
    public IslandSeparatedLyricTransition.Transition transition;
    public SeparatedLyricLayer layer;

    public IslandSeparatedLyricDrawer(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 0: {
                // The value must be a Canvas, or the cast throws ClassCastException.
                return IslandSeparatedLyricTransition.drawOutgoing(transition, layer, (Canvas) value);
            }
            default: {
                return IslandSeparatedLyricTransition.drawIncoming(transition, layer, (Canvas) value);
            }
        }
    }
}
