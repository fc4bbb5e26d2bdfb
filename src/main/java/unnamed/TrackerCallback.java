/*
 * Produces one value from the shared AudioPlaybackActivityTracker on each invoke. Variant 0
 * returns lazyPrimary(tracker) and every other variant returns lazySecondary(tracker). The tracker
 * must be assigned before the call.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.AudioPlaybackActivityTracker;

import kotlin.jvm.functions.Function0;

public final class TrackerCallback implements Function0 {
    public AudioPlaybackActivityTracker tracker;

    // Selects which tracker value is produced.
    public final int variant;

    public TrackerCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AudioPlaybackActivityTracker.lazyPrimary(tracker);
            default:
                return AudioPlaybackActivityTracker.lazySecondary(tracker);
        }
    }
}
