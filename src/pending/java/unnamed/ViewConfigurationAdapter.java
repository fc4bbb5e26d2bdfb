/*
 * Exposes touch, fling, timeout and handwriting values from an Android ViewConfiguration through
 * e04. The two timeouts come from static methods and the rest from the viewConfiguration field.
 * That field must be set before a or d are called, and before e or f on API 34 and later.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements e04 {

    @Override
    public final float a() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long b() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long c() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float d() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float e() {
        // The handwriting getters exist only from API 34, so older releases get a fixed 2.0 here
        // and 16.0 in f.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0f;
    }

    @Override
    public final float f() {
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0f;
    }

    public ViewConfiguration viewConfiguration;
}
