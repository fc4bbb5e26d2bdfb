/*
 * A placement callback that places target at x 0 and shifts it up by offset only when reverse is
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetAction implements Function1 {
    public Placeable target;
    public boolean reverse;
    public int offset;

    @Override
    public final Object invoke(Object scopeObject) {
        Placeable target = this.target;
        boolean reverse = this.reverse;
        int offset = this.offset;
        SessionInfo scope = (SessionInfo) scopeObject;
        // With offset 12, reverse gives y = -12, and otherwise y is 0.
        SessionInfo.placeWithOffset(scope, target, 0, reverse ? -offset : 0);
        return Unit.INSTANCE;
    }
}
