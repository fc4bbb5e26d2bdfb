// Stand-in for miuix's dropdown popup content, six-argument form (miuix is not served).
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * miuix's dropdown popup content in the six-argument form that its restart, the first commit's
 * ListSectionLambda, calls: the groups' items in the list popup (no first-commit body has this
 * form). It hands on to LyricSettingsUtils.ListItemGroupContent, whose first six parameters these
 * are; a pick closes the popup, as the form has no flag to keep it open.
 */
public final class AnimationBuilder {
    public static final void build(final List items, final boolean expanded, final Function0 onCollapse, final Function0 onExpand, final DropdownColors colors, final boolean enabled, Composer composer, final int n) {
        composer.startRestartGroup(-1390424617);
        // Slots 0 to 3 keep their place; colours and enabled move up past ListItemGroupContent's
        // fixed null slot, and its last flag is compared afresh.
        LyricSettingsUtils.ListItemGroupContent(items, expanded, onCollapse, onExpand, colors, enabled, true, composer, (n & 0x3fff) | (n & 0x7e000) << 3);
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final ListSectionLambda block = new ListSectionLambda();
            block.items = items;
            block.enabled = expanded;
            block.onClick = onCollapse;
            block.onLongClick = onExpand;
            block.style = colors;
            block.selected = enabled;
            block.changed = n;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = block;
        }
    }
}
