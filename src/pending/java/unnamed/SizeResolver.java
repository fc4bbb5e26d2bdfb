/*
 * Computes an offset from corner radii, a given offset, the layout direction and a size.
 */
package unnamed;

public interface SizeResolver {

    public long resolveOffset(CornerRadii radii, long offset, LayoutDirection layoutDirection, long size);

}
