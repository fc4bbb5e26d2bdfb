/*
 * A composable function of (composer, changed) that passes its stored item settings to
 * AppIconHelper.itemLayout. The changed value is only unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class PreferenceItemContent implements Function2 {
    public Modifier modifier;
    public Function2 leadingContent;
    public Function3 trailingContent;
    public Function0 onClick;
    public DimensionProvider state;
    public boolean enabled;
    public boolean checked;
    public LayoutShape shape;
    public ComposableBlock colors;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags is ORed with 1 before spreadBits. For example, 0 becomes 1 and 6 becomes 7, while
        // 5 stays 5.
        AppIconHelper.itemLayout(this.modifier, this.leadingContent, this.trailingContent, this.onClick, this.state, this.enabled, this.checked, this.shape, this.colors, composer, LyricSettingsUtils.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
