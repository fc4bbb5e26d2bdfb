/*
 * Defers a LocalTimelineDriver call until invoke is called and returns its result. Variant 0 reads
 * the local timeline; any other variant opens the online fallback. Both calls take the driver and
 * arg fields, which must be set first.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver$openOnlineFallback$1;

import kotlin.jvm.functions.Function0;

public final class TimelineCallable implements Function0 {

    public LocalTimelineDriver driver;

    public Object arg;

    public final int variant;

    public TimelineCallable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LocalTimelineDriver.readLocalTimeline(this.driver, this.arg);
            // Every variant other than 0, negative ones included, takes this branch.
            default:
                return LocalTimelineDriver$openOnlineFallback$1.openFallback(this.driver, this.arg);
        }
    }
}
