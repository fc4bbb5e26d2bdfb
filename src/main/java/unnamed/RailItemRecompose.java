/*
 * Makes a recorded NavigationRailItem call again on the Composer it receives, using the selection,
 * click handler, icon, modifier and forceEnabled flag stored in its fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NavigationRailItem's restart block: recomposes the item with its recorded arguments. */
public final class RailItemRecompose implements Function2 {
    public boolean selected;
    public Function0 onClick;
    public ImageVector icon;
    public Modifier modifier;
    public boolean forceEnabled;
    public int changed;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // A single flag word suffices here: it is OR-ed with 1 and spread, and changedArg is
        // unused.
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, forceEnabled, (Composer) composer, LyricSettingsUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
