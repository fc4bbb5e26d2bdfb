package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * kind 0 lays out a column with an animated header and a lazy row of entries. Every other kind
 * fades a kind-0 instance over the same state in and out.
 */
public final class DialogContent implements Function3 {
    public final int kind;
    public ColorSpecAdapter settings;
    public ListScrollState listState;
    public EnumEntries entries;
    public Function2 callback;
    public ColorSpecAdapter selection;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ListScrollState listState = this.listState;
                ColorSpecAdapter settings = this.settings;
                EnumEntries entries = this.entries;
                Function2 callback = this.callback;
                ColorSpecAdapter selection = this.selection;
                Callback2 callback2 = (Callback2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // callback2 is only null-checked and is not used further.
                callback2.getClass();
                Modifier modifierPaddingFromBaseline = AppVersionConstants.paddingFromBaseline(Modifier.Companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                ColumnMeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(LayoutArranger.endArranger, ModuleCatalog.BIAS_VERTICAL_START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingFromBaseline);
                ComposeNode.Companion.getClass();
                composer.startReusableNode();
                // A node is created only while inserting and is otherwise reused. Locals and hash
                // are set before updateNode, and the modifier after it.
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.updateNode(composer);
                ComposerHelpersKt.set(composer, materializedModifier, ComposeConstants.SET_MODIFIER);
                // The header shows only while settings are not locked. This is re-read on each
                // composition.
                boolean z = !((TouchSettings) settings.getValue()).locked;
                EnterTransition animSpec = AnimationHelpers.ENTER;
                ExitTransition alpha = AnimationHelpers.EXIT;
                ListStateLambda header = new ListStateLambda(8);
                header.listState = listState;
                // Publishes listState before the header lambda is handed to the composer.
                VarHandle.storeStoreFence();
                ComposableLambda headerContent = tk.J(-115866979, header, composer);
                AnimationHelpers.animatedVisibility(RowScope.INSTANCE, z, null, animSpec, alpha, null, headerContent, composer, 1600518, 18);
                SpacingArrangement spacing = ArrangementDefaults.spaced;
                VerticalAlignment alignment = ModuleCatalog.ALIGN_VERTICAL_CENTER;
                EntryListContent listContent = new EntryListContent();
                listContent.entries = entries;
                listContent.settings = settings;
                listContent.callback = callback;
                listContent.selection = selection;
                VarHandle.storeStoreFence();
                // The row scrolls with the same listState the header reads, so both see the same
                // scroll position.
                LazyDslKt.LazyRow(1, 1597488, 16300, alignment, null, tk.J(1349670676, listContent, composer), null, composer, spacing, null, null, null, listState, null, false);
                // Closes the node started above. Kind 0 has no skip check and always lays out.
                composer.end(true);
                return Unit.INSTANCE;
            }
            default: {
                ColorSpecAdapter settings = this.settings;
                ListScrollState listState = this.listState;
                EnumEntries entries = this.entries;
                Function2 callback = this.callback;
                ColorSpecAdapter selection = this.selection;
                GradientBuilder gradientBuilder = (GradientBuilder) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                gradientBuilder.getClass();
                // Bit 4 reports one argument: 16 means unchanged. With bit 0 clear, the body may
                // then be skipped.
                if (composer2.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    boolean visible = ((TouchSettings) settings.getValue()).visible;
                    EnterTransition animSpec = AnimationHelpers.ENTER;
                    ExitTransition alpha = AnimationHelpers.EXIT;
                    // A new kind-0 instance sharing the same state is built on every run of this
                    // branch.
                    DialogContent content = new DialogContent(0);
                    content.listState = listState;
                    content.settings = settings;
                    content.entries = entries;
                    content.callback = callback;
                    content.selection = selection;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.animatedVisibilityFade(visible, null, animSpec, alpha, null, tk.J(532219947, content, composer2), composer2, 200064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
