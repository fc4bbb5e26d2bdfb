/*
 * Redraws ColoredSlider.render from values held in public fields. invoke takes only a composer and
 * a change argument, copies every field into a local, and passes the copies in a fixed order with
 * recomputed flags. The incoming change value matters only for its type check. All fields must be
 * assigned before the first call, since none is checked for null here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.Modifier;

public final class ColoredButtonContent implements Function2 {
    public long containerColor;
    public long contentColor;
    public Modifier modifier;
    public long focusedColor;
    public long disabledColor;
    public Function0 onClick;
    public boolean selected;
    public ClosedFloatingPointRange range;
    public Function0 onValueChange;
    public boolean checked;
    public boolean enabled;
    public float[] values;
    public int flags;
    public long borderColor;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        long containerColor;
        long contentColor;
        long borderColor;
        long disabledColor;
        long focusedColor;
        Function0 onClick;
        ClosedFloatingPointRange range;
        boolean enabled;
        boolean checked;
        float[] values;
        Function0 onValueChange;
        boolean selected;
        Modifier modifier;
        int flags;
        int updatedFlags;
        containerColor = this.containerColor;
        contentColor = this.contentColor;
        borderColor = this.borderColor;
        disabledColor = this.disabledColor;
        focusedColor = this.focusedColor;
        onClick = this.onClick;
        range = this.range;
        enabled = this.enabled;
        checked = this.checked;
        values = this.values;
        onValueChange = this.onValueChange;
        selected = this.selected;
        modifier = this.modifier;
        flags = this.flags;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before spreadBits: flags 6 becomes 7, and flags 7 stays 7.
        updatedFlags = LyricSettingsUtils.spreadBits(flags | 1);
        ColoredSlider.render(containerColor, contentColor, borderColor, disabledColor, focusedColor, onClick, range, enabled, checked, values, onValueChange, selected, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
