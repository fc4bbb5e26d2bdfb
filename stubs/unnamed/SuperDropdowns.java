// Stand-in for miuix's SuperDropdown in R8's call shape (miuix is not served).
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.extra.SuperDropdownKt;

/**
 * miuix's SuperDropdown in the shape R8 left (TextDrawer.dropdown/optionGroup/render/d, gm1.d,
 * DropdownSettings, Dropdowns, HelpSectionCard.optionSelector/showSelector): items, selected index,
 * title, the summary in the sixth slot, enabled in the tenth and onSelectedIndexChange last; the other
 * slots are always null or false. In the default mask bit 5 drops the summary and bit 12 the enabled
 * flag (then true).
 */
public final class SuperDropdowns {
    private SuperDropdowns() {
    }

    public static void superDropdown(List items, int selectedIndex, String title, Object titleColor,
            Object summaryColor, String summary, Object dropdownColors, Object leftAction, Object modifier,
            boolean enabled, boolean showValue, boolean alwaysRight, Function1 onSelectedIndexChange,
            Composer composer, int changed, int changed1, int defaults) {
        SuperDropdownKt.SuperDropdown(items, selectedIndex, title, (defaults & 0x20) != 0 ? null : summary,
                (defaults & 0x1000) != 0 || enabled, onSelectedIndexChange, composer, 0, 0);
    }
}
