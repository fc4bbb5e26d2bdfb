/*
 * Composable content that shows a check icon for one option. The icon sits inside a Box sized from
 * packedSize, or goes directly on the given modifier when the size is unspecified. The sized path
 * emits a layout node by hand: it picks the alignment from isSelected, builds the measure policy
 * and materializes the modifier. It then sets policy, locals, key hash and modifier on the node
 * before emitting the icon. Both paths remember a SizedContentAction bound to state as the click
 * handler, variant 0 when sized and 1 when unsized.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SizedContentLambda implements Function2 {
    public long packedSize;
    public boolean isSelected;
    public Modifier modifier;
    public ContentState state;

    @Override
    public final Object invoke(Object o, Object o1) {
        long packedSize = this.packedSize;
        boolean isSelected = this.isSelected;
        Modifier modifier = this.modifier;
        ContentState state = this.state;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Uses mask 3 with skip value 2, unlike the 0x11 rule of the three-argument content
        // lambdas.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object empty = AnimationDefaults2.sharedPool;
            // 9205357640488583168L marks an unspecified size
            if (packedSize != 9205357640488583168L) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between sized and unsized replaces the content instead of reusing slots.
                composer.startReplaceGroup(3458246);
                Alignment alignment = isSelected ? ColorMath.SELECTED_ALIGNMENT : ColorMath.DEFAULT_ALIGNMENT;
                // Width and height unpacked from packedSize feed sizeIn; the remaining arguments
                // are forwarded unchanged.
                Modifier sizedModifier = Dimens.sizeIn(modifier, PackedSizeParts.unpackWidth(packedSize), PackedSizeParts.unpackHeight(packedSize), 0.0F, 0.0F, 12);
                BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, ModuleCatalog.BIAS_START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap = composer.currentLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused and just its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.useNode();
                }

                // The property setters must run after createNode or useNode and before the
                // children are emitted.
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.markUpdated(composer);
                ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                // Remembered inside the node's group, so the handler belongs to the Box content.
                boolean stateChanged = composer.changedInstance(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    SizedContentAction action = new SizedContentAction(0);
                    remembered = action;
                    action.state = state;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }

                Function0 onClick = (Function0) remembered;
                AodSettingsKt.showCheckIcon(Modifier.Companion, onClick, isSelected, composer, 6);
                // end(true) closes the node and end(false) the replace group, mirroring the start
                // order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(4389176);
                boolean stateChanged = composer.changedInstance(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    SizedContentAction action = new SizedContentAction(1);
                    remembered = action;
                    action.state = state;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }

                // Here the caller's modifier goes on the icon itself, with no Box around it.
                AodSettingsKt.showCheckIcon(modifier, (Function0) remembered, isSelected, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
