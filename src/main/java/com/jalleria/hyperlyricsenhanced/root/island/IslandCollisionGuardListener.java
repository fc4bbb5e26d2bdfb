/*
 * Global-layout listener that passes the held State to
 * IslandNativeTextCollisionGuard.handleGlobalLayout on every layout pass of the view tree it is
 * registered on.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.view.ViewTreeObserver;

public final class IslandCollisionGuardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public IslandNativeTextCollisionGuard.State state;

    @Override
    public void onGlobalLayout() {
        IslandNativeTextCollisionGuard.handleGlobalLayout(state);
    }
}
