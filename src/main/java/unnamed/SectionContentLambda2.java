/*
 * Composes a section's body from fields captured at creation. For index 2 and above it shows two
 * fades that swap on the observed boolean state; for lower indices it emits an empty group. Both
 * fades stay hidden when isPlaying is false or isLoading is true. Each fade's content carries the
 * backdrop, header flag, time, entries and pager controller.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;

public final class SectionContentLambda2 implements Function2 {

    public List entries;
    public boolean isPlaying;
    public long time;
    public boolean showHeader;
    public PagerController scrollState;
    public BackdropSupport.Backdrop colorScheme;
    public boolean isLoading;
    public MutableState state;
    public int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        boolean z = this.isPlaying;
        boolean z2 = this.isLoading;
        MutableState observableState = this.state;
        BackdropSupport.Backdrop colorSpec = this.colorScheme;
        boolean z3 = this.showHeader;
        long time = this.time;
        List entries = this.entries;
        PagerController scrollState = this.scrollState;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When composer.Q returns false, nothing is emitted and the composer skips to the group
        // end, keeping the previous output.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            if (i >= 2) {
                // The two branches open groups under different keys, so moving index across 2
                // replaces the group instead of reusing it.
                composer.startReplaceableGroup(-1341023233);
                boolean z4 = true;
                // The first fade needs playing, state false and not loading. For example,
                // isPlaying true, state false and isLoading false give true here and false for the
                // second fade.
                boolean z5 = z && !((Boolean) observableState.getValue()).booleanValue() && !z2;
                EnterTransition contentColorProvider = AnimationHelpers.ENTER;
                ExitTransition textStyleDefault = AnimationHelpers.EXIT;
                ComposeAction composeAction = new ComposeAction(0);
                composeAction.first = colorSpec;
                composeAction.flag = z3;
                composeAction.color = time;
                composeAction.second = entries;
                composeAction.third = scrollState;
                // The fence orders the captured-field stores before the lambda is handed to tk.J.
                VarHandle.storeStoreFence();
                AnimationHelpers.animatedVisibilityFade(z5, null, contentColorProvider, textStyleDefault, null, tk.J(-411638413, composeAction, composer), composer, 200064);
                // The second fade is the exact opposite on the state value, so at most one fade is
                // visible at a time.
                if (!z || !((Boolean) observableState.getValue()).booleanValue() || z2) {
                    z4 = false;
                }
                ComposeBlockLambda composeBlockLambda = new ComposeBlockLambda(4);
                composeBlockLambda.enabled = z3;
                composeBlockLambda.key = colorSpec;
                composeBlockLambda.second = entries;
                composeBlockLambda.third = scrollState;
                VarHandle.storeStoreFence();
                AnimationHelpers.animatedVisibilityFade(z4, null, contentColorProvider, textStyleDefault, null, tk.J(-707561494, composeBlockLambda, composer), composer, 200064);
                composer.q(false);
            } else {
                composer.startReplaceableGroup(-1337668382);
                composer.q(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
