/*
 * Zero-argument function that forwards to one of six LocalTimelineDriver provider methods, chosen
 * by the type fixed at construction. It passes the driver field and returns the provider's result.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;

import kotlin.jvm.functions.Function0;

public final class TimelineFunction implements Function0 {
    public final int type;
    public LocalTimelineDriver driver;

    @Override
    public final Object invoke() {
        int type = this.type;
        LocalTimelineDriver driver = this.driver;
        switch (type) {
            case 0:
                return LocalTimelineDriver.provideHandler(driver);
            case 1:
                return LocalTimelineDriver.provideTicker(driver);
            case 2:
                return LocalTimelineDriver.provideTracker(driver);
            case 3:
                return LocalTimelineDriver.provideScheduler(driver);
            case 4:
                return LocalTimelineDriver.provideListener(driver);
            default:
                // Every type other than 0 to 4, including negative values, ends here and calls
                // provideState.
                return LocalTimelineDriver.provideState(driver);
        }
    }

    public TimelineFunction(int type) {
        this.type = type;
    }
}
