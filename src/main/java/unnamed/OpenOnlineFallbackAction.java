/*
 * Zero-argument function that forwards to the online fallback callback, passing the driver and the
 * timeline content. The kind set at construction picks the step: 0 starts the fallback and any
 * other value finishes it. The callback, driver and timeline fields are read only on invoke, so
 * they must be set first.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver$openOnlineFallback$1;

import kotlin.jvm.functions.Function0;

public final class OpenOnlineFallbackAction implements Function0 {
	public final int kind;
	public LocalTimelineDriver$openOnlineFallback$1 fallbackCallback;
	public LocalTimelineDriver driver;
	public TimelineContent timeline;

	public OpenOnlineFallbackAction(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				LocalTimelineDriver$openOnlineFallback$1 callback = this.fallbackCallback;
				// The value of startFallback is returned as the function's result.
				return LocalTimelineDriver$openOnlineFallback$1.startFallback(callback, this.driver, this.timeline);
			default:
				LocalTimelineDriver$openOnlineFallback$1 callback2 = this.fallbackCallback;
				return LocalTimelineDriver$openOnlineFallback$1.finishFallback(callback2, this.driver, this.timeline);
		}
	}
}
