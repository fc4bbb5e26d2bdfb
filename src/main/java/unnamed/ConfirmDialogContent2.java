/*
 * Draws the body of an input dialog as a composable lambda: a full-width column holding a text
 * field bound to textState, then a row with a cancel button and a confirm button separated by a
 * 20-unit spacer. The composer calls invoke with a changed mask, and when no work is needed the
 * whole group is skipped. Cancel runs onCancel directly. Confirm runs a remembered
 * FloatInputCommit that carries textState, onValueChange, the min and max bounds and onCancel.
 */
package unnamed;

import java.lang.invoke.VarHandle;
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

public final class ConfirmDialogContent2 implements Function2 {
    /**
     * Passed to the text field as its test tag.
     */
    public String testTag;
    /**
     * Read on each pass for the field's shown text, and also handed to the remembered updater and
     * commit callbacks, so all three work on the same state object.
     */
    public MutableState textState;
    /**
     * Used twice: as the cancel button's click handler and as the commit's onCommit.
     */
    public Function0 onCancel;
    public Function1 onValueChange;
    /**
     * minValue and maxValue are copied into the commit, and a change in either one makes the
     * commit be rebuilt on the next pass.
     */
    public float minValue;
    public float maxValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the mask, and whether its low two bits equal 2, decide whether this pass must
        // run; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            Modifier density = Dimens.fillWidth;
            // Column policy: children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l = composer.currentLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, density);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Opens the column node, which the second end(true) at the bottom closes, so each node
            // opened here needs exactly one matching end call.
            composer.startReusableNode();
            // The first composition creates a new node, and later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The four setters run in a fixed order: measure policy, composition locals, key hash,
            // then modifier; the row below reuses the same setter objects.
            kotlin.jvm.functions.Function2 setFirst = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, measurePolicy, setFirst);
            kotlin.jvm.functions.Function2 setSecond = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, l, setSecond);
            Integer valueOf = Integer.valueOf(hashCode);
            kotlin.jvm.functions.Function2 setThird = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, valueOf, setThird);
            ComposerHelpersKt.markUpdated(composer);
            kotlin.jvm.functions.Function2 setFourth = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materializeModifier, setFourth);
            String str = (String) textState.getValue();
            KeyboardOptions keyboardOptions = InputDialogs.keyboardOptions(9, 123);
            Modifier compensatedOffset = PaddingModifiers.padding(density, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The updater is remembered with no keys: it is built only while the slot still holds
            // the empty sentinel, so it keeps the textState seen on the first composition.
            Object lVar = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (lVar == empty) {
                TextStateUpdater clickCallbackHolder = new TextStateUpdater(7);
                lVar = clickCallbackHolder;
                clickCallbackHolder.state = textState;
                // Makes the state field visible before the object is stored and shared.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(lVar);
            }
            // The field gets the current text, the remembered updater as its change callback and
            // the padded full-width modifier.
            TextFields.textField(str, (Function1) lVar, compensatedOffset, 0L, null, 0.0f, testTag, false, null, keyboardOptions, null, 1, 0, null, null, null, composer, 432, 1572912, 4126648);
            // The buttons sit in a row inside the column, laid out from the start edge.
            MeasurePolicy spacedRow = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l2 = composer.currentLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, density);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, spacedRow, setFirst);
            ComposerHelpersKt.set(composer, l2, setSecond);
            // Helpers.applyLayout takes the place of the key-hash set call used for the column.
            Helpers.applyLayout(hashCode2, composer, setThird, composer);
            ComposerHelpersKt.set(composer, materializeModifier2, setFourth);
            String y = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.cancel, composer);
            // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0, so each button gets weight 1 and the two
            // share equally the row width left after the 20-unit spacer.
            Modifier clampedFloat = LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            AlertDialog.textButton(y, onCancel, clampedFloat, false, 0.0f, 0.0f, 0.0f, null, null, null, null, composer, 0, 4088);
            Spacers.spacer(composer, Dimens.width(Modifier.Companion, 20.0f));
            String confirmText = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
            // Bitwise | instead of || makes every changed call run, so the composer records all
            // four current values even when an earlier one already reports a change.
            boolean changed = composer.changedInstance(onValueChange) | composer.changed(minValue) | composer.changed(maxValue) | composer.changedInstance(onCancel);
            Object commit = composer.rememberedValue();
            // The commit is rebuilt when any input changed or on first composition; otherwise the
            // stored instance is reused and keeps the values it was built with.
            if (changed || commit == empty) {
                FloatInputCommit floatInputCommit = new FloatInputCommit();
                commit = floatInputCommit;
                floatInputCommit.textSource = textState;
                floatInputCommit.onValue = onValueChange;
                floatInputCommit.minValue = minValue;
                floatInputCommit.maxValue = maxValue;
                floatInputCommit.onCommit = onCancel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(commit);
            }
            clampedFloat = LayoutWeights.weight(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // Confirm runs the commit and, unlike cancel, also gets remembered button colors.
            AlertDialog.textButton(confirmText, (Function0) commit, clampedFloat, false, 0.0f, 0.0f, 0.0f, ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15), null, null, null, composer, 0, 3960);
            // Closes the row and then the column, the reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
