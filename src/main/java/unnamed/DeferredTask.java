/*
 * Runs one deferred call chosen by the variant fixed at construction, using the value and payload
 * fields that must be set before run. Variant 0 passes both to
 * AppleSourceSwitchPerformanceDiagnostics.record; other variants do nothing here.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.contract.AppleSourceSwitchPerformanceDiagnostics;

public final class DeferredTask implements Runnable {

    public long value;
    public Object payload;

    public final int variant;

    public DeferredTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        long value = this.value;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                // The payload must be a String or null, or the cast throws ClassCastException.
                AppleSourceSwitchPerformanceDiagnostics.record(value, (String) payload);
                break;
            default:
                // Any other variant is in src/pending/java/unnamed/DeferredTask.java.
                break;
        }
    }
}
