/*
 * Composable item body for a lazy list of cached song groups: invoke gets the item scope, index,
 * Composer and changed mask, and emits one box holding a settings row for the group at that index.
 * The title is the group name, or a string resource when the name is blank, and the summary
 * formats the song count and byte total. The row's action is a remembered GroupActionLambda bound
 * to the colors handler and the group, and it is rebuilt only when either of them changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class GroupItemContent implements Function4 {
    public SharedScope state;
    public List items;
    public List keys;
    public LabelSet labels;
    public SetupLambdaDispatch colors;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GradientBuilder itemScope = (GradientBuilder) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        SetupLambdaDispatch aodAppearanceHandler = this.colors;
        int i = intValue2;
        // When bits 1-2 are 0 the Composer is asked, and 4 records that the scope changed while 2
        // records that it did not. Bits 4-5 do the same for the index, using 32 and 16.
        if ((intValue2 & 6) == 0) {
            i |= true == composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= true != composer.changed(intValue) ? 16 : 32;
        }
        // The group can be skipped only when (i & 147) == 146, that is, bits 2, 16 and 128 are set
        // and bit 0 is clear, so no tracked input changed.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            CachedSongGroup group = (CachedSongGroup) this.items.get(intValue);
            composer.startReplaceGroup(117784783);
            Modifier keyed = UiHelpers.withKey(this.state, "group:".concat(group.name));
            // Padding uses the index against keys.size(), not items.size().
            Modifier listItemPadding = AodSettingsKt.listItemPadding(intValue, this.keys.size(), composer, keyed);
            LayoutPolicy aodDebugBackground = WindowInsetsTransformer.boxPolicy(ColorSet.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap node = composer.currentLocals();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, listItemPadding);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and updated.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.update(composer, aodDebugBackground, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.update(composer, node, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.update(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.finishUpdate(composer);
            ComposerHelpersKt.update(composer, resolved, ComposeConstants.SET_MODIFIER);
            LabelSet labels = this.labels;
            String name = group.name;
            labels.getClass();
            composer.startReplaceGroup(1396853923);
            String title = StringsKt.isBlank(name) ? Resources2.resolveString(labels.fallbackRes, composer) : name;
            composer.endGroup(false);
            String summary = OnlineLyricCacheScreen.formatCacheSummary(group.songs.size(), group.bytes, composer);
            // Uses non-short-circuit | so that both changed checks run on every pass and keep
            // their slot order.
            boolean changed = composer.changed(aodAppearanceHandler) | composer.changedInstance(group);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == AnimationDefaults2.sharedPool) {
                GroupActionLambda action = new GroupActionLambda(0);
                remembered = action;
                action.handler = aodAppearanceHandler;
                action.group = group;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            AodSettingsKt.showSettingsItem(title, summary, null, null, (Function0) remembered, false, false, composer, 0, 3574);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Inputs are unchanged, so the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
