/*
 * Wraps platform WindowInsets and converts the system gesture, mandatory system gesture and
 * tappable element insets into Bounds lazily, on first request, keeping each result for later
 * calls. The copy constructor starts with all three caches empty, so a copy recomputes them from
 * its own platform insets rather than sharing the source's. insetBy builds a separate compat
 * object from the platform's inset result and leaves these caches untouched.
 */
package unnamed;

import android.view.WindowInsets;

public class CachedWindowInsets extends BaseWindowInsets
{
    /**
     * Null until getSystemGestureInsets first runs; the other two caches work the same way.
     */
    public Bounds systemGestureInsets;
    public Bounds mandatorySystemGestureInsets;
    public Bounds tappableElementInsets;
    
    public CachedWindowInsets(final WindowInsetsWrapper insetsCompat, final WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }
    
    @Override
    public Bounds getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Bounds.of(super.mPlatformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }
    
    @Override
    public Bounds getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Bounds.of(super.mPlatformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }
    
    @Override
    public Bounds getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Bounds.of(super.mPlatformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }
    
    @Override
    public InsetsCompat insetBy(final int left, final int top, final int right, final int bottom) {
        return InsetsCompat.toWindowInsetsCompat(null, super.mPlatformInsets.inset(left, top, right, bottom));
    }
    
    public CachedWindowInsets(final WindowInsetsWrapper insetsCompat, final CachedWindowInsets cachedWindowInsets) {
        super(insetsCompat, cachedWindowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }
}
