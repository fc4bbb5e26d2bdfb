/*
 * Creates shared static values at class load: defaultPadding from four 12s, and defaultInsets from
 * AppVersionConstants.paddingOf.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final fi2 defaultPadding;
    public static final fi2 defaultInsets;

    static {
        defaultPadding = new fi2(12.0f, 12.0f, 12.0f, 12.0f);
        defaultInsets = AppVersionConstants.paddingOf(8, 8.0f, 0.0f);
        new fi2(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
