package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Case 27: the floating bottom bar's entries (first: the NavItems, second: the pager's controller). */
// The case whose caller compiles; src/pending/java/unnamed/SurfaceContentLambda.2.java holds the others.
public final class SurfaceContentLambda implements Function2 {
    public final int caseIndex;
    public Object first;
    public Object second;

    public SurfaceContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AnimatedBlocks.navigationBar((List) first, ColorsKt.Transparent, (PagerController) second, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
