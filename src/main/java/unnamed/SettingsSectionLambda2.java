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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;

/**
 * One Function3 serving several settings sections. caseIndex picks the branch, and every branch
 * casts callbackFn to its own type and reads caseArg, so both must be set before invoke.
 */
// Case 5 and the default (the notification media card's soft cover tone and blur) are in the build;
// the other cases are still in src/pending/java/unnamed/SettingsSectionLambda2.java.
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
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Modifier defaultSpec = Modifier.Companion;
        // Case 0 and the default build the same layout and differ only in the lambda classes and
        // keys given to tk.J. Cases 1 and 5 differ only in the class of the stored selection
        // callback.
        switch (this.caseIndex) {
            case 5: {
                PrefWriteAction callback5 = (PrefWriteAction) function;
                AnimatedVisibilityScope content9 = (AnimatedVisibilityScope) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                content9.getClass();
                MeasurePolicy scrollState3 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer6, 0);
                int key1 = Long.hashCode(composer6.T);
                CompositionLocalMap node = composer6.l();
                Modifier factory = ComposedModifierKt.materializeModifier(composer6, defaultSpec);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer6.c0();
                if (composer6.S) {
                    composer6.k(modifierFactory);
                } else {
                    composer6.l0();
                }
                ComposerHelpersKt.set(composer6, scrollState3, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer6, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer6, key1, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.endUpdate(composer6);
                ComposerHelpersKt.set(composer6, factory, ComposeConstants.SET_MODIFIER);
                List values2 = CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1)});
                String title5 = Resources2.stringResource(R.string.title_media_soft_cover_tone, composer6);
                List labels2 = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_media_soft_cover_tone_light, composer6), Resources2.stringResource(R.string.option_media_soft_cover_tone_dark, composer6)});
                // Same rule as case 1: an unknown arg shows the first option.
                int selectedIndex2 = RangesKt.coerceAtLeast(values2.indexOf(Integer.valueOf(arg)), 0);
                boolean callbackChanged = composer6.f(callback5);
                Object remembered = composer6.L();
                if (callbackChanged || remembered == emptyMarker) {
                    // Same rule as case 1, with LambdaDispatcher4 holding callback5 and values2.
                    LambdaDispatcher4 selectAction = new LambdaDispatcher4(20);
                    remembered = selectAction;
                    selectAction.target = callback5;
                    selectAction.value = values2;
                    VarHandle.storeStoreFence();
                    composer6.i0(remembered);
                }
                Function1 block = (Function1) remembered;
                SuperDropdowns.superDropdown(labels2, selectedIndex2, title5, null, null, null, null, null, null, false, false, false, block, composer6, 0, 0, 65528);
                composer6.q(true);
                return Unit.INSTANCE;
            }
            default: {
                PrefWriteAction callback6 = (PrefWriteAction) function;
                AnimatedVisibilityScope content10 = (AnimatedVisibilityScope) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).getClass();
                content10.getClass();
                MeasurePolicy rememberScrollState = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer7, 0);
                int key1 = Long.hashCode(composer7.T);
                CompositionLocalMap node = composer7.l();
                Modifier materialScope = ComposedModifierKt.materializeModifier(composer7, defaultSpec);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer7.c0();
                if (composer7.S) {
                    composer7.k(modifierFactory);
                } else {
                    composer7.l0();
                }
                ComposerHelpersKt.set(composer7, rememberScrollState, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer7, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer7, key1, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.endUpdate(composer7);
                ComposerHelpersKt.set(composer7, materialScope, ComposeConstants.SET_MODIFIER);
                // Same rule as case 0: the state is rebuilt when arg changes or no value is stored
                // yet.
                boolean argChanged = composer7.d(arg);
                Object remembered = composer7.L();
                if (argChanged || remembered == emptyMarker) {
                    remembered = Helpers.rememberInt(arg, composer7);
                }
                pk2 value = (pk2) remembered;
                String title6 = Resources2.stringResource(R.string.title_notification_media_background_blur, composer7);
                ActionContent headerBlock = new ActionContent(10);
                headerBlock.delegate = value;
                VarHandle.storeStoreFence();
                ComposableLambda headContent = tk.J(-1030625065, headerBlock, composer7);
                LambdaDispatcher2 actionBlock = new LambdaDispatcher2(5);
                actionBlock.firstCapture = value;
                actionBlock.secondCapture = callback6;
                VarHandle.storeStoreFence();
                ComposableLambda actionContent = tk.J(-1722964304, actionBlock, composer7);
                BasicComponents.basicComponent(null, title6, null, null, null, null, headContent, actionContent, null, null, null, false, false, null, composer7, 14155776, 0, 32573);
                composer7.q(true);
                return Unit.INSTANCE;
            }
        }
    }
}
