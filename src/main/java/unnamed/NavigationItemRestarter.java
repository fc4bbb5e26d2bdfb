/*
 * Holds the arguments of a NavigationItem call and, when invoked with a composer, replays that
 * call so the entry can recompose on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MainScreen's NavigationItem restart block (kind 1): recomposes the rail entry with its recorded arguments. */
public final class NavigationItemRestarter implements Function2 {
    public final int kind;
    public Function0 onClick;
    public NavItem item;
    public boolean selected;
    public Function0 onSelect;

    public NavigationItemRestarter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored, and spreadBits(1) is passed on every replay.
        MainScreenKt.NavigationItem(onClick, item, selected, onSelect, (Composer) composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
