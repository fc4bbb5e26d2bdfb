package com.jalleria.hyperlyricsenhanced.root.island;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action with four untyped slots. What target, owner, argument and value mean depends on
 * the selector, and a slot holding the wrong type throws ClassCastException.
 */
// Selector 0, the island cover's style; the default (the status bar colour monitor's, through its
// compiler-generated install$1$1 class) is still in src/pending/java.
public final class IslandDeferredAction implements Function0<Object> {
    public final int selector;
    public Object target;
    public Object owner;
    public Object argument;
    public Object value;

    public IslandDeferredAction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // The argument order differs from the field order here: value is passed before
        // argument.
        return IslandAlbumCoverStyleHooker.SetIconHook.applyDeferredIcon(
            (ImageView) target,
            (IslandAlbumCoverStyleHooker.SetIconHook) owner,
            value,
            argument
        );
    }
}
