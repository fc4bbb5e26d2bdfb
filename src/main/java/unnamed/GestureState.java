/*
 * Tracks one horizontal drag, decides whether navigation takes it over, and maps the stored phase
 * to a result.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class GestureState {
    public float slop;
    public float currentX;
    public float startX;
    public float overflow;
    public GesturePhase navState;

    public final GestureResult claimNavigationIfNeeded() {
        // Continues unless currentX is right of startX and at least |slop|; e.g. startX 10,
        // currentX 40, slop 8 claims with overflow 30.
        if (this.currentX <= this.startX || this.currentX < Math.abs(this.slop)) {
            return GestureResult.Continue;
        }
        this.overflow = RangesKt.coerceAtLeast(this.currentX - this.startX, 0.0f);
        this.navState = GesturePhase.NavigationOwned;
        return GestureResult.ClaimNavigation;
    }

    public final GestureResult toGestureResult() {
        int iOrdinal = this.navState.ordinal();
        // Ordinals 0 and 1 give null, 2 to 4 give yield, claim and cancel, and any other ordinal
        // throws.
        if (iOrdinal != 0 && iOrdinal != 1) {
            if (iOrdinal == 2) {
                return GestureResult.YieldToChild;
            }
            if (iOrdinal == 3) {
                return GestureResult.ClaimNavigation;
            }
            if (iOrdinal != 4) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return GestureResult.Cancelled;
        }
        return null;
    }
}
