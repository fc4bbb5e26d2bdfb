/*
 * Composable lambda that renders a list item group from its captured fields. Variant 0 treats
 * items as an ItemGroup and calls ListItemGroup; every other variant treats items as a List and
 * calls ListItemGroupContent. Both pass the same seven values in the same order, with flags made
 * by spreadBits from modifierBits with bit 0 set.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    public final int variant;
    public Function0 onClick;
    public Function0 onLongClick;
    /**
     * Its type must match the variant (ItemGroup for 0, List otherwise), or the cast throws
     * ClassCastException.
     */
    public Object items;
    public boolean enabled;
    public DropdownColors icon;
    public boolean checked;
    public boolean expanded;
    /**
     * Bit 0 is always forced on before spreadBits; for example, 6 becomes 7.
     */
    public int modifierBits;

    public SwitchableContent(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ItemGroup itemGroup = (ItemGroup) this.items;
                boolean z = this.enabled;
                Function0 function0 = this.onClick;
                Function0 function02 = this.onLongClick;
                DropdownColors dropdownColors = this.icon;
                boolean z2 = this.checked;
                boolean z3 = this.expanded;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 must be an Integer, or its cast throws, but its value is never used.
                LyricSettingsUtils.ListItemGroup(itemGroup, z, function0, function02, dropdownColors, z2, z3, composer, LyricSettingsUtils.spreadBits(this.modifierBits | 1));
                return Unit.INSTANCE;
            default:
                List list = (List) this.items;
                boolean z4 = this.enabled;
                Function0 function03 = this.onClick;
                Function0 function04 = this.onLongClick;
                DropdownColors dropdownColors2 = this.icon;
                boolean z5 = this.checked;
                boolean z6 = this.expanded;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LyricSettingsUtils.ListItemGroupContent(list, z4, function03, function04, dropdownColors2, z5, z6, composer2, LyricSettingsUtils.spreadBits(this.modifierBits | 1));
                return Unit.INSTANCE;
        }
    }
}
