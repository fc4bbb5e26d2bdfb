package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps composable content, with kind choosing the case. Cases that read flags render only when
 * shouldRender agrees and otherwise skip to the group end.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ComposeLambda.java.
public final class ComposeLambda implements Function2 {

    public final int kind;
    public ComposableLambda content;

    public ComposeLambda(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object cond, Object changed) {
        Composer composer = (Composer) cond;
        Integer flags = (Integer) changed;
        switch (this.kind) {
            case 12: {
                int mask = flags;
                if (composer.shouldRender(mask & 1, (mask & 3) != 2)) {
                    Integer u = 0;
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer, u);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
