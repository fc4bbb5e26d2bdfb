/*
 * Replays one DropdownMenuItems.item call with the arguments stored in its fields whenever Compose
 * invokes it with a Composer and an Integer change value. The Integer must not be null. The stored
 * seed has its low bit forced on (seed | 1) before spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public DropdownItem modifier;
    public int count;
    public boolean enabled;
    public int flags;
    public DropdownColors state;
    public boolean isSelected;
    public boolean isExpanded;
    public boolean isChecked;
    public boolean isHovered;
    public Function1 onClick;
    public int seed;
    public int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        DropdownMenuItems.item(this.modifier, this.count, this.enabled, this.flags, this.state, this.isSelected, this.isExpanded, this.isChecked, this.isHovered, this.onClick, composer, LyricSettingsUtils.spreadBits(this.seed | 1), this.changed);
        return Unit.INSTANCE;
    }
}
