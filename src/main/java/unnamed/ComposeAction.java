/*
 * Composable lambda body whose branch is fixed by kind, with its inputs placed in the public
 * fields before invoke runs. Kind 0 bundles color, the item list and the pager controller into a
 * ComposableBlock and passes it, with the backdrop and the visible flag, to
 * AnimatedBlocks.visibleContent. Any other kind emits a row node that holds an optional 16-unit
 * icon, taken from a drawable resource or else a vector, followed by a label whose weight follows
 * the selected flag. Both branches take the Composer as the second invoke argument, and only the
 * row branch reads the third argument as changed flags.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Fields are read only when invoke runs, so every input for the chosen kind must be set before the
 * first call.
 */
public final class ComposeAction implements Function3 {
    public long color;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public ComposeAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BackdropSupport.Backdrop colorSpec = (BackdropSupport.Backdrop) this.first;
                boolean visible = this.flag;
                long color = this.color;
                List list = (List) this.second;
                PagerController pagerController = (PagerController) this.third;
                Composer composer = (Composer) obj2;
                ComposableBlock block = new ComposableBlock(1);
                block.color = color;
                block.items = list;
                block.controller = pagerController;
                // The fence keeps the three field writes ordered before the block is handed on, so
                // code that reads the block also sees its fields.
                VarHandle.storeStoreFence();
                AnimatedBlocks.visibleContent(colorSpec, visible, tk.J(592237888, block, composer), composer, 384);
                return Unit.INSTANCE;
            }
            default: {
                Integer iconRes = (Integer) this.first;
                long color = this.color;
                ImageVector vectorImage = (ImageVector) this.second;
                boolean selected = this.flag;
                String label = (String) this.third;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when changed & 0x11 equals 16. For example,
                // changed 16 gives false while 0 or 17 give true. When shouldExecute returns false
                // the row is not emitted and skipToGroupEnd runs instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifierRoot = Modifier.Companion;
                    Modifier paddedModifier = PaddingModifiers.padding(modifierRoot, 10.0F, 6.0F);
                    Alignment.Vertical alignment = Alignments.centerVertically;
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // emit the row node, creating it on first composition
                    composer.startNode();
                    // A new node is built from NODE_FACTORY only while inserting; otherwise the
                    // existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.finishUpdate(composer);
                    // The modifier setter runs after finishUpdate, not together with the three
                    // setters before it.
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                    // A resource id wins over a vector when both are set. Each of the three
                    // outcomes opens a group under its own key, including the case with no icon.
                    if (iconRes != null) {
                        composer.startReplaceGroup(1034355427);
                        IconViews.painterIcon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Dimens.size(modifierRoot, 16.0F), color, composer, 440);
                        Spacers.spacer(composer, Dimens.width(modifierRoot, 4.0F));
                        composer.end(false);
                    } else if (vectorImage != null) {
                        composer.startReplaceGroup(1034696427);
                        Modifier iconModifier = Dimens.size(modifierRoot, 16.0F);
                        long tint;
                        // Only the vector icon switches to activeColor when selected; the resource
                        // icon above always uses color.
                        if (selected) {
                            tint = ColorValues.activeColor;
                        } else {
                            tint = color;
                        }
                        VectorIcons.icon(vectorImage, null, iconModifier, tint, composer, 432, 0);
                        Spacers.spacer(composer, Dimens.width(modifierRoot, 4.0F));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1035019323);
                        composer.end(false);
                    }
                    TextStyle style = ((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getMain();
                    LyricSettingsUtils.LabeledText(label, null, color, 0L, selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131002);
                    // end(true) closes the node opened by startNode, after the icon group and the
                    // label have been emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
