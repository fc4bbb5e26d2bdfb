/*
 * Wraps one of three SystemMediaPlaybackAnchor builders as a no-argument function: kind 0 calls
 * buildPrimaryValue, 1 calls buildSecondaryValue, and any other kind buildTertiaryValue, each
 * given the anchor field. The anchor must be set before invoke, and kind cannot change after
 * construction.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor;

import kotlin.jvm.functions.Function0;

public final class PlaybackAnchorCall implements Function0 {
    public final int kind;
    public SystemMediaPlaybackAnchor anchor;

    public PlaybackAnchorCall(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SystemMediaPlaybackAnchor systemMediaPlaybackAnchor = this.anchor;
        switch (i) {
            case 0:
                return SystemMediaPlaybackAnchor.buildPrimaryValue(systemMediaPlaybackAnchor);
            case 1:
                return SystemMediaPlaybackAnchor.buildSecondaryValue(systemMediaPlaybackAnchor);
            default:
                return SystemMediaPlaybackAnchor.buildTertiaryValue(systemMediaPlaybackAnchor);
        }
    }
}
