/*
 * Deferred status-bar colour action. On invoke it casts target, owner and argument to their
 * expected types and calls applyDeferredColor, passing value untyped. The switch has only a
 * default branch, so every selector takes this path.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import kotlin.jvm.functions.Function0;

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
            default: {
                // A slot holding the wrong type throws ClassCastException here, before
                // applyDeferredColor runs.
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
