/*
 * Choreographer frame callback that runs the pending cover-transition entry against the root view,
 * passing along the frame time in nanoseconds.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.view.Choreographer;
import android.view.ViewGroup;

public final class IslandMinimalCoverFrameCallback implements Choreographer.FrameCallback {
    public ViewGroup root;
    public IslandMinimalCoverTransition.PendingEntry entry;

    @Override
    public void doFrame(long frameTimeNanos) {
        IslandMinimalCoverTransition.runDeferredEntry(entry, root, frameTimeNanos);
    }
}
