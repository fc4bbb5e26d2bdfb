package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.invoke.VarHandle;
import java.util.List;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serving several settings sections. caseIndex picks the branch, and every branch
 * casts callbackFn to its own type and reads caseArg, so both must be set before invoke.
 */
public final class SettingsSectionLambda2 implements Function3 {
    public int caseArg;
    public Function callbackFn;
    public final int caseIndex;

    /**
     * caseIndex 0 to 5 selects a branch; any other value runs the default branch.
     */
    public SettingsSectionLambda2(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function function = this.callbackFn;
        int arg = this.caseArg;
        // Only case 2 uses this. It is the bit ORed into changed1 when f(viewProvider) returns
        // true.
        int changedBit = 4;
        Object emptyMarker = AnimationDefaults2.sharedPool;
        kotlin.jvm.functions.Function0 modifierFactory = ComposeConstants.NODE_FACTORY;
        SpaceAlignment arrangement = LayoutArranger.endArranger;
        Modifier defaultSpec = Modifier.Companion;
        // Case 0 and the default build the same layout and differ only in the lambda classes and
        // keys given to tk.J. Cases 1 and 5 differ only in the class of the stored selection
        // callback.
        switch (this.caseIndex) {
            case 2: {
                ComposableLambda content4 = (ComposableLambda) function;
                GradientBuilder viewProvider = (GradientBuilder) obj;
                Composer composer3 = (Composer) obj2;
                int changed1 = (Integer) obj3;
                // If neither bit of mask 6 is set, bit 4 or bit 2 is added from f(viewProvider).
                // Example: changed1 0 with f true becomes 4.
                if ((changed1 & 6) == 0) {
                    changed1 |= !composer3.f(viewProvider) ? 2 : changedBit;
                }
                // Q gets bit 1 and whether changed1 & 0x13 differs from 18. Example: changed1 18
                // gives (0, false), and changed1 4 gives (0, true). When Q is false, T() runs
                // instead of the content.
                if (composer3.Q(changed1 & 1, (changed1 & 0x13) != 18)) {
                    // Only bits 0xe are forwarded, so bit 1 and everything above 0xf are dropped.
                    // caseArg goes in as the second argument.
                    content4.invoke(viewProvider, Integer.valueOf(arg), composer3, Integer.valueOf(changed1 & 0xe));
                    return Unit.INSTANCE;
                }
                composer3.T();
                return Unit.INSTANCE;
            }
        }
    }
}
