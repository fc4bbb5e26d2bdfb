/*
 * Fixed dimension constants: a packed 16 by 16 default size plus an offset, a corner radius and a
 * border width.
 */
package unnamed;

public abstract class Dimens2 {
    public static final long DefaultSize = Sizes.createSize(16.0f, 16.0f);
    public static final float Offset = 17.0f;
    public static final float CornerRadius = 10.0f;
    public static final float BorderWidth = 2.0f;
}
