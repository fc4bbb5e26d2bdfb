/*
 * Draws an app icon drawable as composable content. Kind 0 wraps the icon in a top-aligned row
 * followed by a spacer of OnlineTranslationUi.spacingDp width. Any other kind calls ShowAppIcon
 * alone with fixed restart flags. The drawable field must be assigned before invoke, and both
 * paths pass it through unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IconLambda implements Function2 {

    public Drawable drawable;

    public final int kind;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        Composer composer = (Composer)composerArg;
        Integer flags = (Integer)flagsArg;
        switch (kind) {
            // Every kind except 0 returns here. Kind 0 falls out of the switch into the row layout
            // below.
            default: {
                flags.getClass();
                OnlineTranslationUi.ShowAppIcon(drawable, composer, LyricSettingsUtils.spreadBits(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int changed = flags;
        // Skips the row when the flag bits allow it, for example changed = 2. Otherwise it emits
        // the row, and the else branch still calls skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy alignmentHolder = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composeNode = composer.currentLocalMap();
            Modifier modifierBase = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, alignmentHolder, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, composeNode, ComposeConstants.SET_LOCAL_VALUES);
            // Stores the compound key hash on the node and then syncs it, before the modifier is
            // set.
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            OnlineTranslationUi.ShowAppIcon(drawable, composer, 0);
            Spacers.spacer(composer, Dimens.width(modifierBase, OnlineTranslationUi.spacingDp));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
