// Stand-in for miuix's dropdown item (miuix is not served), in the shape of its restart block, the
// first commit's ComposeCallWrapper: the item's text (and summary) in the first commit's
// DropdownColors, the selected colours while it is selected; the list's first and last items get
// more room at their outer edge (index of count); a tap hands the index to onClick. Whether it is
// expanded, checked or hovered is not drawn.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DropdownMenuItems {
    private DropdownMenuItems() {
    }

    public static void item(DropdownItem item, int count, boolean isSelected, int index, DropdownColors colors, boolean enabled,
            boolean isExpanded, boolean isChecked, boolean isHovered, Function1 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1986455718);
        top.yukonga.miuix.kmp.extra.DropdownPopupKt.dropdownItemRow(item, count, enabled, index, colors, isSelected, onClick, composer, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCallWrapper restart = new ComposeCallWrapper();
            restart.modifier = item;
            restart.count = count;
            restart.enabled = isSelected;
            restart.flags = index;
            restart.state = colors;
            restart.isSelected = enabled;
            restart.isExpanded = isExpanded;
            restart.isChecked = isChecked;
            restart.isHovered = isHovered;
            restart.onClick = onClick;
            restart.seed = changed;
            restart.changed = defaults;
            scope.block = restart;
        }
    }
}
