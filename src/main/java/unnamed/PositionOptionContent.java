/*
 * Composes a column holding two dropdowns over the same options list. One shows selectedIndex and
 * reports picks to onSelect; the other shows secondaryIndex and reports to onSecondarySelect. The
 * caller fills the public fields before invoke runs, and enabled switches both dropdowns at once.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.jalleria.hyperlyricsenhanced.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the island's left and right lyric position dropdowns (selectedIndex and secondaryIndex in
 * options), one column under the lyric style card's animated visibility.
 */
public final class PositionOptionContent implements Function3 {
    public boolean enabled;
    public int selectedIndex;
    public List options;
    public SettingChangeListener onSelect;
    public int secondaryIndex;
    public SettingChangeListener onSecondarySelect;
    public final int kind;

    public PositionOptionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((AnimatedVisibilityScope) obj).getClass();
        Composer composer = (Composer) obj2;
        // Top arrangement with start alignment stacks the two dropdowns vertically, left-aligned.
        MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        composer.startNode();
        // On the first composition the node is created; on recomposition the existing node is
        // reused, so the setters below only update it.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are applied while the node is open and
        // before any child is emitted, so the dropdowns attach under it.
        ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
        ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
        ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
        ComposerHelpersKt.syncKeyHash(composer);
        ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
        // The left-position dropdown; it differs from the right one below only in its index, title
        // and listener.
        SuperDropdowns.superDropdown(options, selectedIndex, Resources2.stringResource(R.string.title_island_left_lyric_position, composer),
                null, null, null, null, null, null, enabled, false, false, onSelect, composer, 0, 0, 0);
        SuperDropdowns.superDropdown(options, secondaryIndex, Resources2.stringResource(R.string.title_island_right_lyric_position, composer),
                null, null, null, null, null, null, enabled, false, false, onSecondarySelect, composer, 0, 0, 0);
        // Closes the column opened by startNode; each startNode needs this matching endNode.
        composer.endNode(true);
        return Unit.INSTANCE;
    }
}
