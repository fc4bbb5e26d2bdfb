/*
 * Draws the body of an input dialog as a Compose lambda: a column holding one or two text fields,
 * followed by a row with a cancel button and a confirm button. Kind 0 shows two fields whose
 * MutableStates both go to a RangeInputAction wired to the confirm button. Any other kind shows
 * one field with caller-supplied KeyboardOptions and passes onTextChange's verdict on the current
 * text to the confirm button. Each layout node is built in the same order: open a reusable node,
 * create or reuse it, set measure policy, local map, key hash and modifier, emit children, then
 * end it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The public fields are set by the caller before invoke. confirmState and onConfirm change type
 * with kind: for kind 0 they are a MutableState and a Function2, otherwise a KeyboardOptions and a
 * Function1. A mismatch throws ClassCastException at the casts in invoke.
 */
public final class ConfirmDialogContent implements Function2 {
    public String label;
    public MutableState textState;
    public Function0 onDismiss;
    public Function1 onTextChange;
    public String secondLabel;
    public Object confirmState;
    public Function onConfirm;
    /**
     * 0 selects the two-field layout; every other value selects the single-field one.
     */
    public final int kind;

    public ConfirmDialogContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        // Compared with composer.rememberedValue() below. A match means that slot holds no handler
        // yet, so one is built and stored.
        Object empty = AnimationDefaults2.sharedPool;
        // Handed to createNode whenever the composer is inserting, for both the column node and
        // the row node.
        kotlin.jvm.functions.Function0 nodeConstructor = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Modifier emptyModifier = Modifier.Companion;
        switch (kind) {
            case 0:
                {
                    String label = this.label;
                    String secondLabel = this.secondLabel;
                    MutableState textState = this.textState;
                    Function1 onTextChange = this.onTextChange;
                    MutableState secondState = (MutableState) this.confirmState;
                    Function0 onDismiss = this.onDismiss;
                    Function2 onConfirm = (Function2) this.onConfirm;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 is false only for a low-bit pattern of exactly 2: changed
                    // 2 gives false, while 0 or 3 give true. If shouldExecute declines, the whole
                    // body is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier fillWidth = Dimens.fillMaxWidth;
                        MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                        // The compound key hash is a long folded to an int by Long.hashCode, i.e.
                        // the high 32 bits XOR the low 32 bits. The int is later stored on the
                        // node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // While inserting, a new column node is created with nodeConstructor.
                        // Otherwise the node already at this position is reused, and the setters
                        // below update it.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                        // Properties are applied as measure policy, local map, key hash, then
                        // modifier. The modifier was materialized against the composer before the
                        // node opened.
                        ComposerHelpersKt.set(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
                        ComposerHelpersKt.set(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                        ComposerHelpersKt.set(composer, boxedKeyHash, setKeyHash);
                        ComposerHelpersKt.syncKeyHash(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                        ComposerHelpersKt.set(composer, columnModifier, setModifier);
                        String value = (String) textState.getValue();
                        // Both fields use keyboard options built from the same two helper
                        // arguments.
                        KeyboardOptions keyboardOptions = InputDialogs.keyboardOptions(9, 123);
                        Object textHandler = composer.rememberedValue();
                        // No changed check guards this slot. The handler built on the first pass,
                        // with onTextChange and textState, is therefore kept for later passes.
                        if (textHandler == empty) {
                            // The two fields build TextChangeHandler with different constructor
                            // arguments (3 here, 0 below). Both get the same onTextChange, but
                            // each gets its own state.
                            TextChangeHandler handler = new TextChangeHandler(3);
                            textHandler = handler;
                            handler.callback = onTextChange;
                            handler.state = textState;
                            // The fence orders the stores to callback and state before the store
                            // that hands the handler to the composer. Anyone reading the
                            // remembered value therefore sees those fields set.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(textHandler);
                        }
                        TextFields.textField(value, (Function1) textHandler, fillWidth, 0L, null, 0.0F, label, false, null, keyboardOptions, null, 1, 0, null, null,
                                null, composer, 432, 1572912, 4126648);
                        // A spacer of height 12 separates the two fields. One of height 24
                        // separates them from the button row.
                        Spacers.spacer(composer, Dimens.height(emptyModifier, 12.0F));
                        String secondValue = (String) secondState.getValue();
                        KeyboardOptions secondKeyboardOptions = InputDialogs.keyboardOptions(9, 123);
                        Object secondTextHandler = composer.rememberedValue();
                        if (secondTextHandler == empty) {
                            TextChangeHandler handler = new TextChangeHandler(0);
                            secondTextHandler = handler;
                            handler.callback = onTextChange;
                            handler.state = secondState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondTextHandler);
                        }
                        TextFields.textField(secondValue, (Function1) secondTextHandler, fillWidth, 0L, null, 0.0F, secondLabel, false, null, secondKeyboardOptions, null, 1, 0, null, null,
                                null, composer, 432, 1572912, 4126648);
                        Spacers.spacer(composer, Dimens.height(emptyModifier, 24.0F));
                        // The button row is a second node opened while the column is still open.
                        // It uses start arrangement and top alignment.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpersKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerHelpersKt.set(composer, rowLocalMap, setLocalMap);
                        // Helpers.applyLayout takes the place of the set-then-syncKeyHash pair
                        // used for the column when storing the row's key hash.
                        Helpers.applyLayout(rowKeyHash, composer, setKeyHash, composer);
                        ComposerHelpersKt.set(composer, rowModifier, setModifier);
                        // Cancel calls onDismiss directly. coerceAtMost(1.0F, Float.MAX_VALUE)
                        // returns 1.0, so both buttons receive weight 1.0.
                        AlertDialog.textButton(Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.cancel, composer), onDismiss,
                                LayoutWeights.weight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, 0.0F, 0.0F, 0.0F,
                                null, null, null, null, composer, 0, 4088);
                        // A spacer of width 20 sits between the two buttons.
                        Spacers.spacer(composer, Dimens.width(emptyModifier, 20.0F));
                        String confirmText = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
                        // Using | rather than || makes all four changed checks run on every pass,
                        // so the number of checks never varies. The handler is rebuilt when any
                        // check reports a change or the slot is still empty, so a new onConfirm or
                        // onDismiss instance replaces the stored one.
                        boolean invalid = composer.changed(0.0F) | composer.changed(100.0F) | composer.changedInstance(onConfirm) | composer.changedInstance(onDismiss);
                        Object confirmHandler = composer.rememberedValue();
                        if (invalid || confirmHandler == empty) {
                            // RangeInputAction takes onConfirm as onRangeSet, onDismiss as onDone,
                            // and the two field states as its start and end fields.
                            RangeInputAction handler = new RangeInputAction(0);
                            confirmHandler = handler;
                            handler.onRangeSet = onConfirm;
                            handler.onDone = onDismiss;
                            handler.startField = textState;
                            handler.endField = secondState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(confirmHandler);
                        }
                        AlertDialog.textButton(confirmText, (Function0) confirmHandler, LayoutWeights.weight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false,
                                0.0F, 0.0F, 0.0F, ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15), null, null, null, composer, 0, 3960);
                        // The first endNode closes the row and the second closes the column,
                        // matching the two startReusableNode calls. Removing either would leave a
                        // node open.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = this.label;
                    // In this kind, confirmState carries the KeyboardOptions for the single field,
                    // and onConfirm is a one-argument function.
                    KeyboardOptions keyboardOptions = (KeyboardOptions) this.confirmState;
                    MutableState textState = this.textState;
                    Function0 onDismiss = this.onDismiss;
                    Function1 onTextChange = this.onTextChange;
                    String secondLabel = this.secondLabel;
                    Function1 onConfirm = (Function1) this.onConfirm;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier fillWidth = Dimens.fillMaxWidth;
                        MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                        ComposerHelpersKt.set(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
                        ComposerHelpersKt.set(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                        ComposerHelpersKt.set(composer, boxedKeyHash, setKeyHash);
                        ComposerHelpersKt.syncKeyHash(composer);
                        kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                        ComposerHelpersKt.set(composer, columnModifier, setModifier);
                        String value = (String) textState.getValue();
                        // No spacer follows this field. The only gap before the button row is what
                        // PaddingModifiers.padding adds to fillWidth.
                        Modifier fieldModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        Object textHandler = composer.rememberedValue();
                        if (textHandler == empty) {
                            // TextStateUpdater receives only textState. onTextChange is not wired
                            // into typing here; it is used below to test the current text.
                            TextStateUpdater updater = new TextStateUpdater(9);
                            textHandler = updater;
                            updater.state = textState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(textHandler);
                        }
                        TextFields.textField(value, (Function1) textHandler, fieldModifier, 0L, null, 0.0F, label, false, null, keyboardOptions, null, 15, 0, null, null,
                                null, composer, 432, 1572864, 4126648);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpersKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerHelpersKt.set(composer, rowLocalMap, setLocalMap);
                        Helpers.applyLayout(rowKeyHash, composer, setKeyHash, composer);
                        ComposerHelpersKt.set(composer, rowModifier, setModifier);
                        AlertDialog.textButton(Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.cancel, composer), onDismiss,
                                LayoutWeights.weight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, 0.0F, 0.0F, 0.0F,
                                null, null, null, null, composer, 0, 4088);
                        Spacers.spacer(composer, Dimens.width(emptyModifier, 20.0F));
                        // The cast requires onTextChange to return a Boolean. It runs on each
                        // executed pass with the current text, so its verdict follows every edit
                        // of textState.
                        boolean isValid = (Boolean) onTextChange.invoke((String) textState.getValue());
                        Modifier weight = LayoutWeights.weight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        TextButtonColors colors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15);
                        // Only the two callbacks are checked for a new instance, and | makes both
                        // checks run every time.
                        boolean invalid = composer.changedInstance(onConfirm) | composer.changedInstance(onDismiss);
                        Object confirmHandler = composer.rememberedValue();
                        if (invalid || confirmHandler == empty) {
                            // DispatchFunction gets onConfirm, onDismiss and textState as its
                            // three captures.
                            DispatchFunction handler = new DispatchFunction(7);
                            confirmHandler = handler;
                            handler.firstCapture = onConfirm;
                            handler.secondCapture = onDismiss;
                            handler.thirdCapture = textState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(confirmHandler);
                        }
                        // In this kind, secondLabel is the confirm button's text, while kind 0
                        // uses the confirm string resource. isValid is passed where kind 0 passes
                        // false.
                        AlertDialog.textButton(secondLabel, (Function0) confirmHandler, weight, isValid, 0.0F, 0.0F, 0.0F, colors, null, null, null, composer, 0, 3952);
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
