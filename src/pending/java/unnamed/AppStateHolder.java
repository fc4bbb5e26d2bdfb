/*
 * Holds one static value from LyricsUtils.createLazyValue, set at class initialization.
 */
package unnamed;

public abstract class AppStateHolder {
    public static final h50 store = LyricsUtils.createLazyValue(new PureMusicGateListener(15));
}
