package unnamed;

public abstract class ThemeDefaults2 {

    public static final PaddingValuesImpl defaultPadding = new PaddingValuesImpl(16.0f, 13.0f, 16.0f, 13.0f);

    /**
     * Bit value 1 of i selects the scheme's container color and bit value 4 its content color
     * instead of the passed defaults. Disabled colors always come from the scheme.
     */
    public static TextButtonColors rememberColors(long defaultBgColor, long defaultTextColor, Composer composer, int changedFlags, int i) {
        long bgColor = (i & 1) != 0 ? ((ColorScheme2) composer.consume(LocalColorSchemeKeys.localColorScheme)).getContainerColor() : defaultBgColor;
        long disabledBgColor = ((ColorValue) ((ColorScheme2) composer.consume(LocalColorSchemeKeys.localColorScheme)).disabledContainerColor.getValue()).packedValue;
        long textColor = (i & 4) != 0 ? ((ColorScheme2) composer.consume(LocalColorSchemeKeys.localColorScheme)).getContentColor() : defaultTextColor;
        long disabledTextColor = ((ColorValue) ((ColorScheme2) composer.consume(LocalColorSchemeKeys.localColorScheme)).disabledContentColor.getValue()).packedValue;
        // Non-short-circuit | makes every changedLong call run on each pass, so the composer reads
        // the same slots every time.
        boolean invalid = composer.changedLong(bgColor) | composer.changedLong(disabledBgColor) | composer.changedLong(textColor) | composer.changedLong(disabledTextColor);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == AnimationDefaults2.sharedPool) {
            rememberedValue = new TextButtonColors(bgColor, disabledBgColor, textColor, disabledTextColor);
            composer.updateRememberedValue(rememberedValue);
        }
        return (TextButtonColors) rememberedValue;
    }
}
