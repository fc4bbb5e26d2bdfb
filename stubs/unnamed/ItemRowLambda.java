// Stand-in for miuix's dropdown popup content lambda (miuix is not served).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the dropdown groups' popup content (LyricSettingsUtils.ListItemGroupContent): every item of
 * every group as a miuix dropdown item (DropdownMenuItems) in the colours; a tap hands the group's
 * and the item's index to itemContent (ItemActionHandler 0).
 */
public final class ItemRowLambda implements Function2 {
    public final int kind;
    public List items;
    public DropdownColors colors;
    public Function2 itemContent;

    public ItemRowLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = Composer.of(composerArg);
        for (int group = 0; group < items.size(); group++) {
            List groupItems = ((ItemGroup) items.get(group)).items;
            int groupIndex = group;
            Function1 onClick = index -> itemContent.invoke(groupIndex, index);
            for (int index = 0; index < groupItems.size(); index++) {
                DropdownItem item = (DropdownItem) groupItems.get(index);
                DropdownMenuItems.item(item, groupItems.size(), item.selected, index, colors, true, false, false, false, onClick, composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
