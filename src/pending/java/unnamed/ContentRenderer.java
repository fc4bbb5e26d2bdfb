/*
 * Function2 that repeats a ComposableHelpers.clickableSurface call with the arguments captured in
 * its fields, taking only the composer from invoke. The changed argument passed to invoke is only
 * cast and null-checked. The stored changed value, with bit 1 set, goes through
 * RecomposeHelpers.updateChangedFlags, and defaults is passed as it is. Every field is read on
 * each call, so all must be set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentRenderer implements Function2 {
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    public float elevation;
    public float pressedElevation;
    public float cornerRadius;
    public ButtonColors colors;
    public DimensionProvider dimensions;
    public Resolver resolver;
    public ComposableLambda content;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        float elevation = this.elevation;
        float pressedElevation = this.pressedElevation;
        float cornerRadius = this.cornerRadius;
        ButtonColors colors = this.colors;
        DimensionProvider dimensions = this.dimensions;
        Resolver resolver = this.resolver;
        ComposableLambda content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposableHelpers.clickableSurface(onClick, modifier, enabled, elevation, pressedElevation, cornerRadius,
                colors, dimensions, resolver, content, composer, RecomposeHelpers.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
