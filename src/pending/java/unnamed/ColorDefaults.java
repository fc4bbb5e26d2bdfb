/*
 * Resolves and remembers a container and content color pair across recompositions, and also holds
 * a zero padding constant.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ColorDefaults {
    public static final PaddingSpec ZERO_PADDING = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);

    // Bits of defaultFlags select theme colors; changedFlags tells whether each color must be compared again.
    public static ColorPair rememberColors(long containerColor, long contentColor, Composer composer, int changedFlags, int defaultFlags) {
        // With defaultFlags 3, both colors come from the theme and the passed values are ignored.
        if ((defaultFlags & 1) != 0) {
            containerColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).containerColor();
        }
        if ((defaultFlags & 2) != 0) {
            contentColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).contentColor();
        }
        int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(containerColor) || (changedFlags & 6) == 4 ? 1 : 0)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(contentColor) || (changedFlags & 0x30) == 32 ? 1 : 0);
        Object remembered = composer.rememberedValue();
        // A new pair is built and stored only when a change is detected or the slot still holds
        // AnimationDefaults2.sharedPool. Otherwise the remembered instance is returned unchanged.
        if (changed != 0 || remembered == AnimationDefaults2.sharedPool) {
            ColorPair colors = new ColorPair();
            remembered = colors;
            colors.containerColor = containerColor;
            colors.contentColor = contentColor;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }
        return (ColorPair) remembered;
    }
}
