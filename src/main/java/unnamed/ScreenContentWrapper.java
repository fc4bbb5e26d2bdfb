/*
 * Re-invokes UiHelpers.renderSwitchRow with the ten captured values, the composer passed in and
 * the flags. The Integer argument is null-checked and otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ScreenContentWrapper implements Function2 {
    public boolean enabled;
    public Modifier modifier;
    public ViewportMeasure weight;
    public AlignmentEnum shape;
    public boolean checked;
    public Function0 onClick;
    public Function0 onLongClick;
    public float width;
    public boolean visible;
    public ComposableLambda composable;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        ViewportMeasure viewportMeasure = this.weight;
        AlignmentEnum alignmentEnum = this.shape;
        boolean checked = this.checked;
        Function0 function0 = this.onClick;
        Function0 function02 = this.onLongClick;
        float width = this.width;
        boolean visible = this.visible;
        ComposableLambda composableLambda5 = this.composable;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets 1 ORed in before LyricSettingsUtils.spreadBits, so flags 0 arrives as
        // spreadBits(1). Argument order must match renderSwitchRow, since neighbours such as the
        // two Function0 callbacks share a type.
        UiHelpers.renderSwitchRow(enabled, modifier, viewportMeasure, alignmentEnum, checked, function0, function02, width, visible, composableLambda5, composer, LyricSettingsUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
