/*
 * Corner size that returns the same pixel value whatever rectangle it is given, with value
 * equality and a text form ending in px.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizing {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FixedCornerSize object2) {
                float cornerRadius1 = object2.size;

                // Two instances are equal when their sizes compare equal as primitive floats.
                return this.size == cornerRadius1;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The float is boxed into a one-element array for hashing.
        return Arrays.hashCode(new Object[]{this.size});
    }

    @Override
    public final String toString() {
        return Helpers.appendFloatString(new StringBuilder(), this.size, "px");
    }
}
