package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a section with the captured arguments: contentSection for kind 0, flowSection for
 * other kinds. Bit 0 of index is set before the flags are converted.
 */
// Pending part: the kinds other than 0 (kind 0 is built in src/main/java/unnamed/ComposableAdapter.java).
public final class ComposableAdapter implements Function2 {
    public boolean flag;
    public int index;
    public Object payload;
    public final int kind;
    
    public ComposableAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            ((Integer) obj2).getClass();
            AppHelpers.flowSection(this.flag, (FlowCollector) this.payload, (Composer) obj, LyricSettingsUtils.changedFlags(this.index | 1));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
