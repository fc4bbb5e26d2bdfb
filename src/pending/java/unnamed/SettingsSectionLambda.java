/*
 * Captures the arguments of SettingsSection.Content and makes the call again with the Composer
 * passed to invoke. Only the caller's Composer is used, so every other argument comes from the
 * stored fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionLambda implements Function2 {
    public int index;
    public LayoutDirection density;
    public int flags;
    public StateHolder6 scope;
    public PaddingValue startPadding;
    public PaddingValue endPadding;
    public TransitionSpec transition;
    public InteractionSource interaction;
    public ColorSet colors;
    public ShapeSpec shape;
    public TextFieldState2 style;
    public long durationMillis;
    public DensityScope2 textStyle;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StateHolder6 scope = this.scope;
        int index = this.index;
        TextFieldState2 style = this.style;
        ShapeSpec shape = this.shape;
        ColorSet colors = this.colors;
        PaddingValue startPadding = this.startPadding;
        PaddingValue endPadding = this.endPadding;
        TransitionSpec transition = this.transition;
        InteractionSource interaction = this.interaction;
        long durationMillis = this.durationMillis;
        LayoutDirection density = this.density;
        DensityScope2 textStyle = this.textStyle;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The call order differs from the field order: scope, index, style, shape and colors come
        // first, and density and textStyle follow durationMillis. Bit 0 of flags is set before
        // spreadBits.
        SettingsSection.Content(scope, index, style, shape, colors, startPadding, endPadding, transition, interaction, durationMillis, density, textStyle, composer, LyricSettingsUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
