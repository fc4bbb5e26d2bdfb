package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects which composable body runs. content and index carry its inputs.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ComposableLambda.java.
public final class ComposableLambda implements Function2 {

    public final int kind;

    public Object content;

    public int index;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            default:
                // Flags are fixed at spreadBits(1) instead of coming from changedObj, and index is
                // passed as the first argument.
                int i5 = LyricSettingsUtils.spreadBits(1);
                ((Number) changedObj).intValue();
                SetupComposables.WorkModeSelector(index, (Function1) content, (Composer) composerObj, i5);
                return Unit.INSTANCE;
        }
    }
}
