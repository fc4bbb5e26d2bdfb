/*
 * Renders small pieces of Compose dialog content through a Function2 that the Compose runtime
 * calls with a Composer and an int of changed bits. The constructor fixes caseIndex, and the
 * creator then fills the four captured slots before the host is invoked. invoke casts those slots
 * to the types the chosen case needs. Each case first asks the composer whether it must run, and
 * skips its group otherwise. When it runs, it emits layout nodes by hand and keeps its click or
 * change callbacks in remembered slots, so the same callback objects survive recomposition until
 * their keys change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/** Compose lambda host; the constructor argument selects which captured content is rendered. */
// The cases whose callers compile 0 (a dialog's two text buttons: DialogButtons, the island pages' setting dialogs' and the confirm dialogs' cancel and OK) and 6 (the module's context, configuration and resources as locals, which ModuleCatalog.wrapContent constructs; nothing calls that); the others are still in src/pending/java/unnamed/ComposeLambdaHost.java.
public final class ComposeLambdaHost implements Function2 {
    /**
     * Chooses the body invoke runs. Only 0, 1, 2, 4 and 6 render anything. Any other value returns
     * Unit.INSTANCE without touching the composer.
     */
    public final int caseIndex;
    /**
     * These four untyped slots carry the captured values. Their meaning and type depend on
     * caseIndex, and the slot letters do not follow the argument order of the calls they feed. A
     * slot holding the wrong type makes the matching cast throw ClassCastException when invoke
     * runs.
     */
    public Object capturedE;
    public Object capturedG;
    public Object capturedF;
    public Object capturedH;

    public ComposeLambdaHost(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    // p2 is unboxed from Integer, so a null changed value throws NullPointerException before any
    // case runs.
    switch (caseIndex) {
        case 0: {
            return LyricsUtils_Dispatch((Composer)p1, ((Integer)p2).intValue());
        }
        case 1: {
            return HyperModuleConfig_SettingConfig((Composer)p1, ((Integer)p2).intValue());
        }
        case 2: {
            return LayoutAdjustmentHelper_SettingConfig((Composer)p1, ((Integer)p2).intValue());
        }
        case 6: {
            return LyricMenuDispatcher((Composer)p1, ((Integer)p2).intValue());
        }
        case 4: {
            return AudioEffectsHelper((Composer)p1, ((Integer)p2).intValue());
        }
        default: {
            return Unit.INSTANCE;
        }
    }
    }

    /** Row with two text buttons; the second one is styled with button colors. */
    private Object LyricsUtils_Dispatch(Composer composer, int changed) {
        String firstLabel = (String)capturedF;
        Function0 firstAction = (Function0)capturedE;
        String secondLabel = (String)capturedG;
        Function0 secondAction = (Function0)capturedH;
        // Bit 0 of changed is forwarded, and (changed & 3) == 2 marks a call whose inputs the
        // caller reports as unchanged. In that case the composer may skip the whole body and fall
        // through to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Dimens.fillWidth;
            MeasurePolicy placeholderRenderer =
                RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            // Folds the 64-bit compound key into an int as (int)(v ^ (v >>> 32)). For example, a
            // key of 0x1_0000_0002 gives 1 ^ 2 = 3.
            int restartValue = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colorScheme = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node must be opened before it is created or reused, and it stays open until
            // composer.end(true) below. The buttons emitted in between become its children.
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node from the
            // factory. On later passes the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            // These setters push the measure policy, the composition locals and the key hash into
            // the node. After reconcile, the modifier is applied last.
            ComposerHelpersKt.update(composer, placeholderRenderer, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.update(composer, colorScheme, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.update(composer, restartValue, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.reconcile(composer);
            ComposerHelpersKt.update(composer, materializedModifier, ComposeConstants.SET_MODIFIER);
            // The weight is coerceAtMost(1.0f, Float.MAX_VALUE), which evaluates to 1.0f. The two
            // buttons therefore get the same weight of 1.0f and share the row's space, separated
            // by the 20 dp spacer. This first button passes null for its colors and keeps the
            // default style.
            AlertDialog.textButton(
                firstLabel,
                firstAction,
                LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true),
                false,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                null,
                composer,
                0,
                4088
            );
            Spacers.spacer(composer, Dimens.width(Modifier.Companion, 20.0f));
            // These colors are fetched once here and passed only to the second button, so only
            // that button differs in style.
            TextButtonColors buttonColors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15);
            Modifier weight = LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // The non-short-circuit | makes both changed calls run on every pass. Each call
            // records its argument in its own slot, and skipping one would shift the slots that
            // follow.
            boolean cached = composer.changed(secondAction) | composer.changed(firstAction);
            Object nextCallback = composer.rememberedValue();
            // The callback is rebuilt when either action instance changed, or when the slot still
            // holds the AnimationDefaults2.sharedPool sentinel, which happens on first
            // composition. Otherwise the stored LambdaWrapper is reused.
            if (cached || nextCallback == AnimationDefaults2.sharedPool) {
                LambdaWrapper action = new LambdaWrapper(19);
                nextCallback = action;
                action.target = secondAction;
                action.payload = firstAction;
                // The fence orders the writes to target and payload before the object is published
                // to the slot table. Another thread reading the slot then sees the filled fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            AlertDialog.textButton(
                secondLabel,
                (Function0)nextCallback,
                weight,
                false,
                0.0f,
                0.0f,
                0.0f,
                buttonColors,
                null,
                null,
                null,
                composer,
                0,
                3960
            );
            // Closes the row node opened by startReusableNode. Dropping this call would leave the
            // node open and unbalance the groups of the enclosing composition.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Provides the captured context, configuration and resources as composition locals, in that
     * array order, to the captured content lambda. The content therefore reads these values
     * instead of the ones supplied higher up.
     */
    private Object LyricMenuDispatcher(Composer composer, int changed) {
        Context context = (Context)capturedF;
        Configuration configuration = (Configuration)capturedG;
        Resources resources = (Resources)capturedE;
        ComposableLambda content = (ComposableLambda)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            CompositionProviders.provideLocals(
                new ProvidedValue[] {
                    ContextKeys.localContext.provides(context),
                    ContextKeys.configuration.provides(configuration),
                    ContextKeys.resources.provides(resources)
                },
                content,
                composer,
                8
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Left and right padding range inputs followed by cancel and confirm buttons (the island
     * settings page's padding dialogs, ComposeSubcomposer.paddingSlider).
     */
    private Object HyperModuleConfig_SettingConfig(Composer composer, int changed) {
        // The two MutableState slots hold the text of the left and right inputs as strings. The
        // confirm action later reads both of them.
        MutableState leftState = (MutableState)capturedF;
        MutableState rightState = (MutableState)capturedG;
        Function0 onDismiss = (Function0)capturedE;
        Function2 onConfirm = (Function2)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Dimens.fillWidth;
            // The outer column is full width, with content aligned to the top and the start. It
            // holds the two fields, the spacers and the nested button row.
            MeasurePolicy columnPolicy =
                RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int variantFlags = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colorScheme = composer.currentCompositionLocalMap();
            Modifier scopedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 layoutInvoker = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.update(composer, columnPolicy, layoutInvoker);
            kotlin.jvm.functions.Function2 materializeInvoker = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.update(composer, colorScheme, materializeInvoker);
            Integer variantKey = variantFlags;
            kotlin.jvm.functions.Function2 applyInvoker = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.update(composer, variantKey, applyInvoker);
            ComposerHelpersKt.reconcile(composer);
            kotlin.jvm.functions.Function2 modifierInvoker = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.update(composer, scopedModifier, modifierInvoker);
            // The input filter is remembered once with no key, so the first ThemeValueSelector
            // stays for the life of this slot. Both change handlers below share that one instance.
            Object rememberedFilter = composer.rememberedValue();
            if (rememberedFilter == AnimationDefaults2.sharedPool) {
                rememberedFilter = new ThemeValueSelector(19);
                composer.updateRememberedValue(rememberedFilter);
            }

            Function1 inputFilter = (Function1)rememberedFilter;
            String leftValue = (String)leftState.getValue();
            String leftLabel = Resources2.stringResource(
                com.jalleria.hyperlyricsenhanced.R.string.label_left_padding_range, composer);
            // The left and right fields are built with the same keyboard options.
            KeyboardOptions leftOptions = InputDialogs.keyboardOptions(3, 123);
            // The left handler has no key and is only built while the slot holds the sentinel.
            // After that it keeps the inputFilter and leftState it captured first.
            Object onLeftChange = composer.rememberedValue();
            if (onLeftChange == AnimationDefaults2.sharedPool) {
                ValueChangeAction leftAction = new ValueChangeAction(1);
                onLeftChange = leftAction;
                leftAction.capturedE = inputFilter;
                leftAction.capturedF = leftState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onLeftChange);
            }

            // Passes 1 at the position after the null following the options, and the same argument
            // list is used for the right field. Each field shows its state's current string and
            // hands every edit to its remembered handler.
            TextFields.textField(
                leftValue,
                (Function1)onLeftChange,
                modifier,
                0L,
                null,
                0.0f,
                leftLabel,
                false,
                null,
                leftOptions,
                null,
                1,
                0,
                null,
                null,
                null,
                composer,
                12583344,
                1572912,
                4126520
            );
            // Puts 12 dp between the two inputs, and the 24 dp spacer below separates the inputs
            // from the buttons.
            Spacers.spacer(composer, Dimens.height(Modifier.Companion, 12.0f));
            String rightValue = (String)rightState.getValue();
            String rightLabel = Resources2.stringResource(
                com.jalleria.hyperlyricsenhanced.R.string.label_right_padding_range, composer);
            KeyboardOptions rightOptions = InputDialogs.keyboardOptions(3, 123);
            // The right handler mirrors the left one with index 2 and captures rightState. It is
            // also remembered once, in its own slot after the left handler.
            Object onRightChange = composer.rememberedValue();
            if (onRightChange == AnimationDefaults2.sharedPool) {
                ValueChangeAction rightAction = new ValueChangeAction(2);
                onRightChange = rightAction;
                rightAction.capturedE = inputFilter;
                rightAction.capturedF = rightState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onRightChange);
            }

            TextFields.textField(
                rightValue,
                (Function1)onRightChange,
                modifier,
                0L,
                null,
                0.0f,
                rightLabel,
                false,
                null,
                rightOptions,
                null,
                1,
                0,
                null,
                null,
                null,
                composer,
                12583344,
                1572912,
                4126520
            );
            Spacers.spacer(composer, Dimens.height(Modifier.Companion, 24.0f));
            // This nested row is opened inside the still-open column, so it needs its own end call
            // before the column's.
            MeasurePolicy placeholderRenderer2 =
                RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposerHelpersKt.update(composer, placeholderRenderer2, layoutInvoker);
            ComposerHelpersKt.update(composer, rowLocals, materializeInvoker);
            // Passes the row's key hash together with the same key-hash setter that the column
            // used directly.
            Helpers.applyLayout(hashCode, composer, applyInvoker, composer);
            ComposerHelpersKt.update(composer, composed, modifierInvoker);
            // The cancel button calls onDismiss as is. Like the confirm button, it takes weight
            // 1.0f and keeps the default colors.
            AlertDialog.textButton(
                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.cancel, composer),
                onDismiss,
                LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true),
                false,
                0.0f,
                0.0f,
                0.0f,
                null,
                null,
                null,
                null,
                composer,
                0,
                4088
            );
            Spacers.spacer(composer, Dimens.width(Modifier.Companion, 20.0f));
            String confirmLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
            // Both changed calls always run because the operator is |. The confirm action is
            // rebuilt when onConfirm or onDismiss changes. The two MutableState objects it
            // captures are not part of the key.
            boolean cached = composer.changed(onConfirm) | composer.changed(onDismiss);
            Object nextCallback = composer.rememberedValue();
            // RangeInputAction(1) receives onConfirm, onDismiss and both field states. A press
            // therefore works with whatever the two fields hold at that moment.
            if (cached || nextCallback == AnimationDefaults2.sharedPool) {
                RangeInputAction confirmAction = new RangeInputAction(1);
                nextCallback = confirmAction;
                confirmAction.onRangeSet = onConfirm;
                confirmAction.onDone = onDismiss;
                confirmAction.startField = leftState;
                confirmAction.endField = rightState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            AlertDialog.textButton(
                confirmLabel,
                (Function0)nextCallback,
                LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true),
                false,
                0.0f,
                0.0f,
                0.0f,
                ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15),
                null,
                null,
                null,
                composer,
                0,
                3960
            );
            // The first end closes the button row and the second closes the column. Swapping or
            // dropping either one breaks the node nesting.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stacks a version notice, a card and a confirm button in a column with 12 dp gaps between
     * them. The confirm callback gets the context, the preferences and resultState.
     */
    private Object LayoutAdjustmentHelper_SettingConfig(Composer composer, int changed) {
        Context context = (Context)capturedF;
        SharedPreferences preferences = (SharedPreferences)capturedG;
        MutableState contentState = (MutableState)capturedE;
        MutableState resultState = (MutableState)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Unlike the other cases, the column's own modifier is the bare Modifier.Companion.
            // fillWidth is applied only to the children.
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(
                Arrangements.spacedBy(12.0f),
                Alignment.Companion.getStart(),
                composer,
                6
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colorScheme = composer.currentCompositionLocalMap();
            Modifier scopedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposerHelpersKt.update(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.update(composer, colorScheme, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.update(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.reconcile(composer);
            ComposerHelpersKt.update(composer, scopedModifier, ComposeConstants.SET_MODIFIER);
            Modifier modifier = Dimens.fillWidth;
            // The notice is given fillWidth, false, changed flags 48 and default mask 5.
            LyricsUtils.enhancedVersionNotice(modifier, false, composer, 48, 5);
            // A new DialogContentLambda is built on every composition that runs this body rather
            // than being remembered. It carries contentState and the context into the card.
            DialogContentLambda contentHost = new DialogContentLambda(1);
            contentHost.capturedE = contentState;
            contentHost.capturedF = context;
            VarHandle.storeStoreFence();
            // The card gets the shared full-width modifier. Its content is the lambda prepared
            // above.
            ContainerKt.card(
                modifier,
                null,
                null,
                tk.J(1096761853, contentHost, composer),
                composer,
                24582,
                14
            );
            String confirmLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
            TextButtonColors buttonColors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15);
            // changedInstance compares by instance, so a new Context or SharedPreferences object
            // rebuilds the callback even if it is equal to the old one. resultState is not part of
            // the key.
            boolean cached = composer.changedInstance(context) | composer.changedInstance(preferences);
            Object nextAction = composer.rememberedValue();
            // DispatchFunction(19) stores preferences, context and resultState in its first,
            // second and third capture fields.
            if (cached || nextAction == AnimationDefaults2.sharedPool) {
                DispatchFunction dispatchFunction = new DispatchFunction(19);
                nextAction = dispatchFunction;
                dispatchFunction.secondCapture = context;
                dispatchFunction.firstCapture = preferences;
                dispatchFunction.thirdCapture = resultState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextAction);
            }

            // This single button takes the full-width modifier and passes 384 as its changed
            // flags, unlike the row buttons, which pass 0.
            AlertDialog.textButton(
                confirmLabel,
                (Function0)nextAction,
                modifier,
                false,
                0.0f,
                0.0f,
                0.0f,
                buttonColors,
                null,
                null,
                null,
                composer,
                384,
                3960
            );
            // Closes the column node. The card and the button were emitted as its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Renders a dropdown for the audio rhythm cover color. Selecting an item goes through a
     * remembered setter that has the color list, the int state and the preferences.
     */
    private Object AudioEffectsHelper(Composer composer, int changed) {
        List colorValues = (List)capturedF;
        ArrayList items = (ArrayList)capturedG;
        SharedPreferences preferences = (SharedPreferences)capturedE;
        MutableIntState colorState = (MutableIntState)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String resourceLabel = Resources2.stringResource(
                com.jalleria.hyperlyricsenhanced.R.string.title_audio_rhythm_cover_color, composer);
            // The index of the current color in colorValues is used as the selection. An unknown
            // color gives -1, which is coerced to 0. For example, with colors [A, B] and a stored
            // C, indexOf returns -1 and the first item is shown as selected.
            int selectedIndex = RangesKt.coerceAtLeast(
                colorValues.indexOf(Integer.valueOf(colorState.getIntValue())), 0);
            // The setter is rebuilt when the list or the preferences instance changes. colorState
            // is captured but not checked.
            boolean cached = composer.changedInstance(colorValues) | composer.changedInstance(preferences);
            Object nextCallback = composer.rememberedValue();
            if (cached || nextCallback == AnimationDefaults2.sharedPool) {
                IslandPreferenceSetter onSelected = new IslandPreferenceSetter(1);
                nextCallback = onSelected;
                onSelected.items = colorValues;
                onSelected.target = colorState;
                onSelected.prefs = preferences;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            // items supplies the visible entries and selectedIndex indexes into them. The index is
            // computed from colorValues, so the two lists need matching order and length.
            SuperDropdowns.superDropdown(
                items,
                selectedIndex,
                resourceLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                (Function1)nextCallback,
                composer,
                0,
                0,
                65528
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
