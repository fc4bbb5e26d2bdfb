package unnamed;

import android.os.Trace;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose branch is chosen by caseIndex; any value above 9 runs the default branch. Cases
 * 4, 5 and 6 are fold steps over CoroutineContext elements.
 */
// The cases whose callers compile (7: the top app bar state's save, RangeSliderState's Saver); the others are still in src/pending/java/unnamed/ContextFoldFunction.java.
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
            case 7: {
                SaverScope acc = (SaverScope) obj;
                RangeSliderState model = (RangeSliderState) obj2;
                acc.getClass();
                model.getClass();
                // The four fields are in a fixed order: maxValue, the float of valueState, the float
                // of lowerRange, then the boolean of isLocked. Unboxing locked throws if it holds null.
                Object[] fields = new Object[4];
                fields[0] = model.maxValue;
                fields[1] = model.valueState.getFloatValue();
                fields[2] = model.lowerRange.getFloatValue();
                Boolean locked = (Boolean) model.isLocked.getValue();
                fields[3] = locked;
                locked.booleanValue();
                return CollectionsKt.listOf(fields);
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
