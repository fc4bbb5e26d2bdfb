/*
 * Memoizes a p04 delegate's b result. All four cache fields are rewritten after each delegate call
 * and stay null until the first one.
 */
package unnamed;

// Returns the delegate's last result while the sizes and layout direction stay the same.
public final class CachedLayoutResolver implements wp2 {
    public dd1 lastLayout;
    public p04 delegate;
    public n71 cachedResult;
    public s71 lastArg2;
    public s71 lastArg;

    @Override
    public final long b(final o71 bounds, final long size, final dd1 layout, final long size2) {
        n71 cached = this.cachedResult;
        if (cached != null) {
            s71 previous = this.lastArg;
            // A hit needs both sizes to pass s71.b against the stored ones and the identical dd1
            // instance. bounds is not compared.
            if ((previous == null ? false : s71.b(previous.a, size)) && this.lastLayout == layout) {
                s71 previous2 = this.lastArg2;
                if (previous2 != null ? s71.b(previous2.a, size2) : false) {
                    return cached.a;
                }
            }
        }
        long result = this.delegate.b(bounds, size, layout, size2);
        this.lastArg = s71.a(size);
        this.lastLayout = layout;
        this.lastArg2 = s71.a(size2);
        this.cachedResult = n71.a(result);
        return result;
    }
}
