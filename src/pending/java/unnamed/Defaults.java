/*
 * Holds one static LocalValue made by LyricsUtils.createLazyValue from a ValueFactory.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalValue DEFAULT_VALUE = LyricsUtils.createLazyValue(new ValueFactory(24));
}
