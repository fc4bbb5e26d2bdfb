package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of NavigationRailItem's expandable-rail path: recomposes the item with its recorded arguments. */
public final class RailItemFallback implements Function2 {
    public final int kind;
    public boolean selected;
    public Function0 onClick;
    public ImageVector icon;
    public Modifier modifier;
    public int changed;

    public RailItemFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, false, (Composer) composer, LyricSettingsUtils.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
