/*
 * Holds one constant naming the default theme mode.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final ThemeMode DEFAULT_STYLE = ThemeMode.DEFAULT;
}
