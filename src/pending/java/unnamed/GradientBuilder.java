/*
 * Turns the builder's start and end color states into a GradientModifier with fraction 1.0. The
 * states are assigned by reference, so later changes to them reach the modifier.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public final class GradientBuilder {
    public ParcelableIntState startColor;
    public ParcelableIntState endColor;

    public static Modifier create(final GradientBuilder gradientBuilder) {
        final ParcelableIntState startColor = gradientBuilder.startColor;
        final ParcelableIntState endColor = gradientBuilder.endColor;
        final GradientModifier gradientModifier = new GradientModifier();
        gradientModifier.fraction = 1.0F;
        gradientModifier.start = startColor;
        gradientModifier.end = endColor;
        // Orders the field writes before the modifier is returned and shared.
        VarHandle.storeStoreFence();
        return (Modifier)gradientModifier;
    }
}
