/*
 * Wraps a call on a local timeline driver: kind 0 starts the track and any other kind stops it,
 * returning the driver call's result. driver and track have to be set before invoke.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity;

import kotlin.jvm.functions.Function0;

public final class TimelineDriverCall implements Function0 {
    public LocalTimelineDriver driver;
    public TrackIdentity track;
    public final int kind;

    public TimelineDriverCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LocalTimelineDriver.startTrack(this.driver, this.track);
            default:
                return LocalTimelineDriver.stopTrack(this.driver, this.track);
        }
    }
}
