/*
 * Composable body that draws a dropdown header row, a padded divider, and then one box per entry,
 * each holding a DropdownMenuItems.item. invoke takes a Composer and a changed-flags Integer, and
 * it skips to the group end when the composer reports nothing to redo. Each entry gets its own
 * movable group keyed by the element, a layout node with a top-start box policy that fills the
 * width, and a remembered selection callback. That callback is rebuilt only when onItemChanged or
 * the element itself changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ItemListRenderer implements Function2 {

    public DropdownItem items;
    public Function0 onClick;
    public Function0 onLongClick;
    public int columns;
    public int spacing;
    public DropdownColors arrangement;
    public Function0 header;
    public List entries;
    public Function1 onItemChanged;

    public Object invoke(Object v, Object v2) {
        DropdownItem items = this.items;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int columns = this.columns;
        int spacing = this.spacing;
        DropdownColors arrangement = this.arrangement;
        Function0 header = this.header;
        List entries = this.entries;
        Function1 onItemChanged = this.onItemChanged;
        Composer composer = (Composer) v;
        int changed = (Integer) v2;
        // The second argument is false only when the low two bits equal 2. For example, changed =
        // 2 gives (2 & 3) == 2, so the composer decides from bit 0 alone, while changed = 0 or 1
        // asks it to run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierFactory2.render(items, onClick, onLongClick, columns, spacing, arrangement, header, composer, 0);
            AnimationHelpers.divider(54, 4, composer, AppVersionConstants.paddingSymmetric(Modifier.Companion, 20.0F, 4.0F, 0));
            // lastIndex is size - 1, or -1 for an empty list, where the loop body never runs; it
            // marks the final row.
            int lastIndex = CollectionsKt.getLastIndex(entries);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index grows by one per element, so a negative value can only mean the int
                // wrapped past Integer.MAX_VALUE items, and throwIndexOverflow reports it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                DropdownItem element = (DropdownItem) next;
                // Keying the group by the element lets Compose carry an item's slots with it when
                // entries are reordered.
                composer.startMovableGroup(-1872537419, element);
                Modifier alignTopStart = Dimens.fillMaxWidth;
                MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                int arg2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap arg1 = composer.currentLocalMap();
                Modifier arg8 = ComposedModifierKt.materializeModifier(composer, alignTopStart);
                // The node is created when the composer is inserting and reused otherwise. Its
                // measure policy, locals, key hash and modifier are then applied before its
                // content is composed.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, arg1, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, arg2, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.reconcileNode(composer);
                ComposerHelpersKt.set(composer, arg8, ComposeConstants.SET_MODIFIER);
                int size = entries.size();
                boolean selected = element.selected;
                boolean isLast = index == lastIndex;
                boolean argsChanged = composer.changed(onItemChanged) | composer.changed(element);
                // The callback is cached in the slot table, where the sharedPool sentinel marks an
                // empty slot. A new LoadFontLambda is therefore built on first composition, or
                // when either input has changed.
                Object callback = composer.rememberedValue();
                if (argsChanged || callback == AnimationDefaults2.sharedPool) {
                    LoadFontLambda lambda = new LoadFontLambda(15);
                    callback = lambda;
                    lambda.first = onItemChanged;
                    lambda.second = element;
                    // The fence orders the stores to first and second before the lambda is
                    // published to the slot table.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(callback);
                }
                // The item receives the list size, its index and isLast so it can tell its
                // position; the two trailing ints are fixed flag masks.
                DropdownMenuItems.item(element, size, selected, index, arrangement, true, false, false, isLast, (Function1) callback, composer, 113246208, 64);
                // These close, in reverse order, the reusable node and the movable group opened
                // for this entry.
                composer.end(true);
                composer.end(false);
                index = nextIndex;
            }
        } else {
            // Nothing needs recomposing, so the group's previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
