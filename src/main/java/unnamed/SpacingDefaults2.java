/*
 * The static initializer sets stable to 0 and calls PaddingModifiers.paddingValues(12, 8),
 * discarding the result.
 */
package unnamed;

public abstract class SpacingDefaults2 {
    public static final int stable;

    static {
        stable = 0;
        PaddingModifiers.paddingValues(12.0F, 8.0F);
    }
}
