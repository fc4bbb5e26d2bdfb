/*
 * Draws a label as a composable lambda. The outer box's modifier chain adds semantics, insets, a
 * shape and shadow, a surface painted in the container color and a long-press pointer handler.
 * Inside it sits a padded, centered box that holds the label text. When the composer reports
 * nothing to do, the whole group is skipped, and the remembered semantics function and pointer
 * handler are built once and then reused.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class LabelContent implements Function2 {
    public Modifier modifier;
    /**
     * Drives both the shape from shapeOf and the surface decoration.
     */
    public float value;
    public SnackbarColors colors;
    /**
     * Insets applied to the inner box around the text.
     */
    public DimensionProvider paddingValues;
    /**
     * Supplies the text that is shown.
     */
    public LabelData labelInfo;
    public CoroutineScope scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            Object obj6 = composer.rememberedValue();
            Object obj3 = AnimationDefaults2.sharedPool;
            // Compared with the shared sentinel, so the semantics function is created only on the
            // first composition.
            if (obj6 == obj3) {
                obj6 = new ValueConverter(26);
                composer.updateRememberedValue(obj6);
            }
            // Chain order: semantics on the given modifier first, then the default insets.
            Modifier materializeModifier = AppVersionConstants.insetBy(PointerKeys.semantics(modifier, false, (Function1) obj6), SpacingDefaults.defaultInsets);
            SpinnerSpec spinnerSpec = SpinnerDefaults.shapeOf(value);
            Shadow shadow = new Shadow(10.0f, ColorValue.defaultColor, 0L, 0.1f, 44);
            // Built anew on every pass from the shape and shadow, then appended to the chain.
            SpinnerConfig spinnerConfig = new SpinnerConfig();
            spinnerConfig.shape = spinnerSpec;
            spinnerConfig.shadow = shadow;
            // Publishes shape and shadow before the config is handed to the modifier chain.
            VarHandle.storeStoreFence();
            Modifier modifier2 = ProgressBarLayer.decorate(materializeModifier.then(spinnerConfig), colors.containerColor, value, composer, 0);
            Unit unit = Unit.INSTANCE;
            Object handler = composer.rememberedValue();
            if (handler == obj3) {
                handler = PointerHandler3.LongPress;
                composer.updateRememberedValue(handler);
            }
            // Keyed on Unit, which never changes, so the pointer handler is not restarted by
            // recomposition.
            Modifier pointerModifier = PointerInputs.pointerInput(modifier2, unit, (PointerInputEventHandler) handler);
            RowFlow horizontalCenter = AnimationDefaults4.getEasing(Alignment.ALIGN_TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l = composer.currentLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer node, which the last end(true) closes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setFirst = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, horizontalCenter, setFirst);
            kotlin.jvm.functions.Function2 setSecond = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, l, setSecond);
            Integer valueOf = Integer.valueOf(hashCode);
            kotlin.jvm.functions.Function2 setThird = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, valueOf, setThird);
            ComposerHelpersKt.markUpdated(composer);
            kotlin.jvm.functions.Function2 setFourth = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materializeModifier2, setFourth);
            HorizontalBias2 start = Alignment.BIAS_CENTER;
            Modifier sized = Dimens.heightIn(Modifier.Companion, Float.NaN, 48.0f);
            // Inner box: a height bound of 48, with paddingValues applied inside it.
            Modifier paddedBlock = AppVersionConstants.insetBy(sized, paddingValues);
            BoxMeasurePolicy spacedRow = BoxLayout.rowPolicy(LayoutArranger.centerArranger, start, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap hashedModifier = composer.currentLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, paddedBlock);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, spacedRow, setFirst);
            ComposerHelpersKt.set(composer, hashedModifier, setSecond);
            Helpers.applyLayout(hashCode2, composer, setThird, composer);
            ComposerHelpersKt.set(composer, materializeModifier3, setFourth);
            String text = labelInfo.text;
            long color = colors.contentColor;
            // The text style is read from a composition local, so it follows whatever the
            // surrounding tree provides.
            ShapeSpec shapeSpec = ((PreferenceStates) composer.consume(LocalContentColor.local)).getFourthStyle();
            // Text is drawn in contentColor with weight 1.0, since coerceAtMost(1.0f,
            // Float.MAX_VALUE) is 1.0.
            LyricSettingsUtils.LabeledText(text, new ClampedFloat(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), color, 0L, null, 0L, null, 0L, 2, false, 2, 0, shapeSpec, composer, 0, 24960, 110584);
            // Two groups are opened and closed with nothing inside, so these keyed groups appear
            // in the slot table on every pass.
            composer.startReplaceGroup(1447607475);
            composer.end(false);
            composer.startReplaceGroup(1448382227);
            composer.end(false);
            // Closes the inner box and then the outer one.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
