/*
 * Builds settings rows inside Compose for whichever caseIndex was given at construction. Cases 0,
 * 1, 5 and the default open a column with a top-arranged, start-aligned measure policy, set its
 * policy, composition locals, key hash and modifier through ComposerHelpersKt.set, place one row
 * in it and end with composer.q(true). Cases 3 and 4 emit one row with no column, and case 2 only
 * forwards its arguments and caseArg to a content lambda. Each row's inner content is a small
 * capture object whose fields are written before a store-store fence and then wrapped by tk.J
 * under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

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
// Cases 0, 1, 5 and the default: the media cards' blur and soft cover tone; 3 and 4, the custom font weight and
// colour rows; 2 a content wrapper.
public final class SettingsSectionLambda2 implements Function3 {
    /**
     * The one int each branch reads: the seed for the remembered MutableIntState in case 0 and the
     * default, the value looked up in the [0, 1] option list in cases 1 and 5, the second argument
     * forwarded in case 2, and the preview value in cases 3 and 4.
     */
    public int caseArg;
    /**
     * Cast to a different type in each branch (PreferenceSettingLambda, PrefWriteAction,
     * ComposableLambda or StateUpdateAction), so a value of the wrong type makes invoke throw
     * ClassCastException.
     */
    public Function callbackFn;
    /**
     * Fixed at construction; any value other than 0 to 5 falls to the default blur row.
     */
    public final int caseIndex;

    public SettingsSectionLambda2(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function function = this.callbackFn;
        int arg = this.caseArg;
        // Only case 2 uses this, as the flag OR-ed into the changed mask when composer.f reports
        // true for the first argument; otherwise 2 is used.
        int changedBit = 4;
        // A slot value from composer.L() identical to this shared object counts as empty, which
        // forces the remembered state or callback to be built.
        Object emptyMarker = AnimationDefaults2.sharedPool;
        // Handed to composer.k only on the path where composer.S is true; the other path calls
        // composer.l0 and passes no factory.
        kotlin.jvm.functions.Function0 modifierFactory = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Modifier defaultSpec = Modifier.Companion;
        switch (this.caseIndex) {
            case 0: {
                PreferenceSettingLambda callback = (PreferenceSettingLambda) function;
                AnimatedVisibilityScope content = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                content.getClass();
                // Top arrangement and start alignment stack the row's children from the top-left;
                // the same policy is built in cases 0, 1, 5 and the default.
                MeasurePolicy scrollState = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                // The long in composer.T is folded to an int with Long.hashCode before it is
                // stored under SET_KEY_HASH.
                int key1 = Long.hashCode(composer.T);
                CompositionLocalMap node = composer.l();
                Modifier factory = ComposedModifierKt.materializeModifier(composer, defaultSpec);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.c0();
                if (composer.S) {
                    composer.k(modifierFactory);
                } else {
                    composer.l0();
                }
                // The measure policy, locals and key hash are set before
                // ComposerHelpersKt.endUpdate and the modifier after it; cases 1, 5 and the
                // default repeat this order exactly.
                ComposerHelpersKt.set(composer, scrollState, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, key1, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.endUpdate(composer);
                ComposerHelpersKt.set(composer, factory, ComposeConstants.SET_MODIFIER);
                // The state is rebuilt through Helpers.rememberInt when composer.d returns true
                // for arg or when L() returns the empty marker; otherwise the object L() returned
                // is cast to MutableIntState and used as is.
                boolean argChanged = composer.d(arg);
                Object remembered = composer.L();
                if (argChanged || remembered == emptyMarker) {
                    remembered = Helpers.rememberInt(arg, composer);
                }
                MutableIntState value = (MutableIntState) remembered;
                String title = Resources2.stringResource(R.string.title_notification_media_background_blur, composer);
                // Both capture objects below share the same MutableIntState, so the header content
                // and the footer work on one value; the footer also holds the callback.
                ActionContent contentBlock = new ActionContent(8);
                contentBlock.delegate = value;
                // Orders the delegate write before the object is handed to tk.J, so any reader
                // that gets the object also sees its field.
                VarHandle.storeStoreFence();
                ComposableLambda content2 = tk.J(1208294244, contentBlock, composer);
                LambdaSwitchFunction2 footerBlock = new LambdaSwitchFunction2(16);
                footerBlock.firstCapture = value;
                footerBlock.secondCapture = callback;
                VarHandle.storeStoreFence();
                ComposableLambda footerContent = tk.J(-310589507, footerBlock, composer);
                // The two ComposableLambdas fill the seventh and eighth parameters; every other
                // slot is null or false and the trailing ints are passed through unchanged.
                BasicComponents.basicComponent(null, title, null, null, null, null, content2, footerContent, null, null, null, false, false, null, composer, 14155776, 0, 32573);
                // Pairs with composer.c0 earlier in this branch; an early return between them
                // would skip it.
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 1: {
                PrefWriteAction callback2 = (PrefWriteAction) function;
                AnimatedVisibilityScope content3 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                content3.getClass();
                MeasurePolicy scrollState2 = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer2, 0);
                int key1 = Long.hashCode(composer2.T);
                CompositionLocalMap node = composer2.l();
                Modifier factory = ComposedModifierKt.materializeModifier(composer2, defaultSpec);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer2.c0();
                if (composer2.S) {
                    composer2.k(modifierFactory);
                } else {
                    composer2.l0();
                }
                ComposerHelpersKt.set(composer2, scrollState2, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer2, node, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer2, key1, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.endUpdate(composer2);
                ComposerHelpersKt.set(composer2, factory, ComposeConstants.SET_MODIFIER);
                // Option values and labels line up by index: 0 goes with the light label, 1 with
                // the dark one.
                List values = CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1)});
                String title2 = Resources2.stringResource(R.string.title_media_soft_cover_tone, composer2);
                List labels = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_media_soft_cover_tone_light, composer2), Resources2.stringResource(R.string.option_media_soft_cover_tone_dark, composer2)});
                // indexOf returns -1 for a value outside the list and the coercion turns it into
                // 0, so arg 1 selects index 1, arg 0 index 0, and arg 7 falls back to index 0, the
                // light option.
                int selectedIndex = RangesKt.coerceAtLeast(values.indexOf(Integer.valueOf(arg)), 0);
                // The selection handler is rebuilt and stored through composer.i0 only when
                // composer.f returns true for the callback or the slot holds the empty marker;
                // otherwise the stored handler is reused, which holds the same values list.
                boolean callbackChanged = composer2.f(callback2);
                Object remembered = composer2.L();
                if (callbackChanged || remembered == emptyMarker) {
                    remembered = new LambdaDispatcher4(2);
                    ((LambdaDispatcher4) remembered).target = callback2;
                    ((LambdaDispatcher4) remembered).value = values;
                    VarHandle.storeStoreFence();
                    composer2.i0(remembered);
                }
                // The handler is passed as the dropdown's Function1, holding both the callback and
                // the values list.
                SuperDropdowns.superDropdown(labels, selectedIndex, title2, null, null, null, null, null, null, false, false, false, (Function1) remembered, composer2, 0, 0, 65528);
                composer2.q(true);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda content4 = (ComposableLambda) function;
                Object viewProvider = obj;
                Composer composer3 = (Composer) obj2;
                int changed1 = (Integer) obj3;
                // Only when the low bits 1 and 2 of the mask are clear is the provider's change
                // bit computed: 4 if composer.f returns true for it, 2 if not. For example, a mask
                // of 0 with f false becomes 2.
                if ((changed1 & 6) == 0) {
                    changed1 |= !composer3.f(viewProvider) ? 2 : changedBit;
                }
                // With a mask of 2, (2 & 0x13) is 2, not 18, so the second argument is true; a
                // mask whose 0x13 bits equal exactly 18 passes false.
                if (composer3.Q(changed1 & 1, (changed1 & 0x13) != 18)) {
                    // Only the bits under 0xe go on to the content lambda; a mask of 4 is
                    // forwarded as 4, and caseArg is boxed as the second argument.
                    content4.invoke(viewProvider, Integer.valueOf(arg), composer3, Integer.valueOf(changed1 & 0xe));
                    return Unit.INSTANCE;
                }
                composer3.T();
                return Unit.INSTANCE;
            }
            case 3: {
                StateUpdateAction callback3 = (StateUpdateAction) function;
                AnimatedVisibilityScope content5 = (AnimatedVisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                // The title comes from HashUtils.resolveTitle, which receives the raw Integer
                // argument and the scope instead of the null checks the column cases run.
                String title3 = HashUtils.resolveTitle((Integer) obj3, content5, R.string.title_custom_font_weight, composer4);
                RenderLambda weightPreview = new RenderLambda(5);
                weightPreview.value = arg;
                VarHandle.storeStoreFence();
                ComposableLambda content6 = tk.J(-944250715, weightPreview, composer4);
                // The callback goes straight to showSettingsItem; this case opens no column, so it
                // has no matching composer.q(true).
                AodSettingsKt.showSettingsItem(title3, null, null, content6, callback3, false, false, composer4, 1572864, 3518);
                return Unit.INSTANCE;
            }
            case 4: {
                StateUpdateAction callback4 = (StateUpdateAction) function;
                AnimatedVisibilityScope content7 = (AnimatedVisibilityScope) obj;
                Composer composer5 = (Composer) obj2;
                String title4 = HashUtils.resolveTitle((Integer) obj3, content7, R.string.title_custom_font_color, composer5);
                RenderLambda colorPreview = new RenderLambda(4);
                colorPreview.value = arg;
                VarHandle.storeStoreFence();
                ComposableLambda content8 = tk.J(1038588903, colorPreview, composer5);
                // Same preview pattern as case 3 but with RenderLambda(4) and basicComponent, the
                // callback sitting in basicComponent's tenth parameter.
                BasicComponents.basicComponent(null, title4, null, null, null, null, content8, null, null, callback4, null, false, false, null, composer5, 1572864, 0, 32189);
                return Unit.INSTANCE;
            }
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
                int selectedIndex2 = RangesKt.coerceAtLeast(values2.indexOf(Integer.valueOf(arg)), 0);
                boolean callbackChanged = composer6.f(callback5);
                Object remembered = composer6.L();
                if (callbackChanged || remembered == emptyMarker) {
                    // Differs from case 1 only in the LambdaDispatcher4 case number, 20 here
                    // instead of 2; the values list and labels are built the same way.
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
                boolean argChanged = composer7.d(arg);
                Object remembered = composer7.L();
                if (argChanged || remembered == emptyMarker) {
                    remembered = Helpers.rememberInt(arg, composer7);
                }
                MutableIntState value = (MutableIntState) remembered;
                String title6 = Resources2.stringResource(R.string.title_notification_media_background_blur, composer7);
                // Same blur row as case 0, but with ActionContent(10) for the header and
                // LambdaDispatcher2(5) for the action content, under different tk.J keys.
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

    /**
     * The first commit's second class under this name (an official provider's method callback,
     * not a settings section), kept here as a nested class: it forwards a call only while its
     * captured generation is still the relay's current one.
     */
    public static final class ProviderGenerationCallback implements OfficialProviderMethodCallback {
        /**
         * The relay whose generationRef is compared on every call and whose callback receives the
         * forwarded calls; must be set before onMethodCalled runs.
         */
        public ProviderCallbackRelay relay;
        /**
         * The generation captured for this callback; once the relay's counter moves past it, calls
         * are dropped.
         */
        public long generation;

        @Override
        public final void onMethodCalled(Object method, Object[] args) {
            ProviderCallbackRelay relay = this.relay;
            long generation = this.generation;
            // A null args array throws NullPointerException here, before the generation check.
            args.getClass();
            // generationRef.value is cast to AtomicLong and read on every call, so a later change
            // to the counter silences this callback without unregistering it.
            if (((AtomicLong) relay.generationRef.value).get() != generation) {
                return;
            }
            relay.callback.onMethodCalled(method, args);
        }
    }
}
