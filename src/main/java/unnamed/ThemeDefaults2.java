package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class ThemeDefaults2 {

    public static final PaddingValues defaultPadding = PaddingModifiers.paddingValues(16.0f, 13.0f, 16.0f, 13.0f);

    /**
     * Bit value 1 of i selects the scheme's container color and bit value 4 its content color
     * instead of the passed defaults (miuix's primary button colours: primary and onPrimary); the
     * disabled colours (bits 2 and 8) are always the theme's, derived from those two.
     */
    public static TextButtonColors rememberColors(long defaultBgColor, long defaultTextColor, Composer composer, int changedFlags, int i) {
        long bgColor = (i & 1) != 0 ? ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary() : defaultBgColor;
        long textColor = (i & 4) != 0 ? ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnPrimary() : defaultTextColor;
        // Non-short-circuit | makes every changed call run on each pass, so the composer reads
        // the same slots every time.
        boolean invalid = composer.changed(bgColor) | composer.changed(textColor);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == AnimationDefaults2.sharedPool) {
            rememberedValue = ButtonDefaults.textButtonColors(bgColor, textColor);
            composer.updateRememberedValue(rememberedValue);
        }
        return (TextButtonColors) rememberedValue;
    }
}
