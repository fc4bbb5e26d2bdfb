/*
 * Wraps a SuperLyricSource builder as a no-argument function: kind 0 calls buildPrimaryValue and
 * any other kind buildSecondaryValue, passing the source field, which must be set first.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.SuperLyricSource;

import kotlin.jvm.functions.Function0;

public final class SuperLyricSourceCall implements Function0 {
    public final int kind;
    public SuperLyricSource source;

    public SuperLyricSourceCall(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SuperLyricSource superLyricSource = this.source;
        switch (i) {
            case 0:
                return SuperLyricSource.buildPrimaryValue(superLyricSource);
            default:
                return SuperLyricSource.buildSecondaryValue(superLyricSource);
        }
    }
}
