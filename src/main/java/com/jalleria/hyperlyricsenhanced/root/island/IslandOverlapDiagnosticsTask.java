/*
 * Runnable that reports an overlap using the captured owner reference, state, level, tag, message
 * and timestamp. The report can therefore be posted and run later, with the WeakReference passed
 * on without being dereferenced.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import java.lang.ref.WeakReference;

public final class IslandOverlapDiagnosticsTask implements Runnable {
    public IslandOverlapDiagnostics.State state;
    public WeakReference ownerRef;
    public String tag;
    public String message;
    public int level;
    public long timestamp;

    @Override
    public void run() {
        IslandOverlapDiagnostics.reportOverlap(ownerRef, state, level, tag, message, timestamp);
    }
}
