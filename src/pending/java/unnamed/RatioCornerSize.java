/*
 * A corner size given as a fraction of a rectangle's shorter side. Equality and hashing depend
 * only on percent.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RatioCornerSize implements CornerSizing {
    public float percent;

    @Override
    public final float computeCornerRadius(RectF rectF) {
        float percent = this.percent;
        // For a 100 by 40 rectangle with percent 0.25, the radius is 40 × 0.25 = 10.
        return Math.min(rectF.width(), rectF.height()) * percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatioCornerSize)) {
            return false;
        }
        return this.percent == ((RatioCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The fraction is scaled to a whole percent by truncating, so 0.125 prints as "12%" and
        // 0.5 as "50%".
        sb.append((int) (this.percent * 100.0f));
        sb.append("%");
        return sb.toString();
    }
}
