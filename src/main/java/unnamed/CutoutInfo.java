/*
 * Wraps a DisplayCutout so that equality, hashing and the text form all come from that cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class CutoutInfo {
    public DisplayCutout cutout;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality requires the exact same class, not a subclass, and cutout must be non-null here
        // because its equals is called directly.
        if (object != null && CutoutInfo.class == object.getClass()) {
            CutoutInfo other = (CutoutInfo) object;
            return this.cutout.equals(other.cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: two wrappers of equal cutouts give the same hash.
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DisplayCutoutCompat{").append(this.cutout).append("}").toString();
    }
}
