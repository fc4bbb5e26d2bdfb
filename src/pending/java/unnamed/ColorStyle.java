/*
 * Wraps one long color value as a PlaybackSource. The raw value serves as the timestamp and its
 * alpha as the volume, and no queue is provided.
 */
package unnamed;

import kotlin.ULong;

public final class ColorStyle implements PlaybackSource {

    public long value;

    @Override
    public final long getTimestamp() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ColorStyle color) {
                long colorId = this.value;
                long otherColor = color.value;
                // Equality and hashCode both go through the unsigned long helpers, so equal values
                // produce equal hashes.
                if (!Inline.ULong.equals_impl0(colorId, otherColor)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final AbstractDrawer getQueue() {
        return null;
    }

    @Override
    public final int hashCode() {
        long id = this.value;
        return Inline.ULong.hashCode_impl(id);
    }

    @Override
    public final float getVolume() {
        return ColorValue.getAlpha(this.value);
    }

    @Override
    public final String toString() {
        // Prints the value through ColorValue.colorToString inside ColorStyle(value=...).
        return Helpers.concatThree("ColorStyle(value=", ColorValue.colorToString(this.value), ")");
    }
}
