/*
 * Runnable that reports its timestamp to the source-switch performance diagnostics: kind 0 records
 * a start, and every other kind records an end. Set timestamp before running, or the default 0 is
 * reported.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.contract.AppleSourceSwitchPerformanceDiagnostics;

public final class DiagnosticsTask implements Runnable {
    public final int kind;
    public long timestamp;

    public DiagnosticsTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AppleSourceSwitchPerformanceDiagnostics.recordStart(timestamp);
                break;
            default:
                AppleSourceSwitchPerformanceDiagnostics.recordEnd(timestamp);
                break;
        }
    }
}
