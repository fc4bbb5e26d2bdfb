package unnamed;

/**
 * A theme mode; ThemeDefaults.DEFAULT_STYLE names the default one.
 */
public enum ThemeMode {
    DEFAULT
}
