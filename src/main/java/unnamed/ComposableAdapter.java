package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a section with the captured arguments: contentSection for kind 0, flowSection for
 * other kinds. Bit 0 of index is set before the flags are converted.
 */
// Kind 0, the restart of the arrow rows' arrow (contentSection is AodSettingsKt.showIconBox, which
// registers it); the other kind is still in src/pending/java/unnamed/ComposableAdapter.java.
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
        ((Integer) obj2).getClass();
        AodSettingsKt.showIconBox((RowScope) this.payload, this.flag, (Composer) obj, LyricSettingsUtils.spreadBits(this.index | 1));
        return Unit.INSTANCE;
    }
}
