package com.jalleria.hyperlyricsenhanced.root.island;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action with four untyped slots. What target, owner, argument and value mean depends on
 * the selector, and a slot holding the wrong type throws ClassCastException.
 */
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
        switch (selector) {
            case 0: {
                // The argument order differs from the field order here: value is passed before
                // argument.
                return IslandAlbumCoverStyleHooker.SetIconHook.applyDeferredIcon(
                    (ImageView) target,
                    (IslandAlbumCoverStyleHooker.SetIconHook) owner,
                    value,
                    argument
                );
            }
            default: {
                return IslandStatusBarColorMonitor$install$1$1.applyDeferredColor(
                    (IslandStatusBarColorMonitor$install$1$1) target,
                    (IslandStatusBarColorMonitor) owner,
                    (IslandStatusBarColorMonitor.NativeApi) argument,
                    value
                );
            }
        }
    }
}
