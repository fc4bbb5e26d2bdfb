/*
 * Re-runs SourcePriorityKt.priorityNumber with the stored width and the composer, ORing 1 into
 * flags before LyricSettingsUtils.spreadBits; the boxed Integer argument is unboxed but unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public int width;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int width = this.width;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SourcePriorityKt.priorityNumber(width, composer, LyricSettingsUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
