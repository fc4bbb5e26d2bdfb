/*
 * Replays one captured SelectableChip.render call when invoked with a composer, ignoring the
 * second argument. flags is ORed with 1 before spreadBits, so bit 0 is always set in the value
 * that gets spread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SectionContentLambda implements Function2 {
    public ContentScope scope;
    public boolean enabled;
    public Function0 onClick;
    public ImageVector shape;
    public String label;
    public Modifier icon;
    public boolean selected;
    public NavigationBarItemColors colors;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SelectableChip.render(scope, enabled, onClick, shape, label, icon, selected, colors, composer, LyricSettingsUtils.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
