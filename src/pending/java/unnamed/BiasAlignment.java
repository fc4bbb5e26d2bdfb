/*
 * Places a child inside a parent using two biases. Sizes come packed with width in the high 32
 * bits and height in the low 32, and the offset goes back packed the same way. For any layout
 * direction other than Ltr the horizontal bias changes sign.
 */
package unnamed;

public final class BiasAlignment implements ItemShape {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long parent, long child, LayoutDir layoutDirection) {
        // Half the height difference, computed as child height minus parent height. With child
        // height 100 and parent height 40 this gives 30; a vertical bias of -1 then yields 0, a
        // bias of 0 yields 30, and a bias of 1 yields 60.
        float y = ((int) (child & 4294967295L) - (int) (parent & 4294967295L)) / 2.0f;
        float dx = this.horizontalBias;
        if (layoutDirection != LayoutDir.Ltr) {
            dx = -dx;
        }
        // Worked example: with child width 200, parent width 100 and horizontal bias 0.5, Ltr
        // gives 1.5×50 = 75 and other directions give 0.5×50 = 25.
        float x = (dx + 1.0f) * (((int) (child >> 32) - (int) (parent >> 32)) / 2.0f);
        float yOffset = (1.0f + this.verticalBias) * y;
        int round = Math.round(x);

        // y is masked to 32 bits so that a negative rounded value cannot spill into the x half.
        return Math.round(yOffset) & 4294967295L | (long) round << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment biasAlignment = (BiasAlignment) other;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) return false;
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines both bias hashes with the multiplier 31, consistent with equals, which compares
        // both biases through Float.compare.
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(")");
        return sb.toString();
    }
}
