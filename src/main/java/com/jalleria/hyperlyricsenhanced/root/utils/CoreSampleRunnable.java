/*
 * Runs RuntimePerfDiagnostics.handleSample on whatever sample holds when run() is called, null
 * included.
 */
package com.jalleria.hyperlyricsenhanced.root.utils;

public final class CoreSampleRunnable implements Runnable {
    public RuntimePerfDiagnostics.CoreSample sample;

    @Override
    public void run() {
        RuntimePerfDiagnostics.handleSample(sample);
    }
}
