package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose branch is chosen by caseIndex; any value above 9 runs the default branch. Cases
 * 4, 5 and 6 are fold steps over CoroutineContext elements.
 */
// The cases whose callers compile; the others are still in src/pending/java/unnamed/ContextFoldFunction.java.
public final class ContextFoldFunction implements Function2 {
    public final int caseIndex;

    public ContextFoldFunction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer count = null;
        int i2 = 1;
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 9 and the default use the Integer argument only for a null check via
                // getClass.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SetupComposables.DisclaimerDialog(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                LyricSettingsUtils2.SettingsScreen(LyricSettingsUtils.spreadBits(1), composer3);
                return Unit.INSTANCE;
            }
        }
    }
}
