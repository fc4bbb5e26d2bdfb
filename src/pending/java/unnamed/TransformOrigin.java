/*
 * Wraps one packed long. equals, hashCode and toString depend only on packedValue, so instances
 * with the same value behave the same as map keys.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TransformOrigin {
    public static final int Unspecified;
    public static final long Center;
    public long packedValue;

    public static final TransformOrigin fromPacked(final long packedValue) {
        final TransformOrigin transformOrigin = new TransformOrigin();
        transformOrigin.packedValue = packedValue;
        VarHandle.storeStoreFence();
        return transformOrigin;
    }

    @Override
    public boolean equals(final Object o) {
        final long packedValue = this.packedValue;
        // An object of any other class is never equal, even if it wraps the same long.
        return o instanceof TransformOrigin && packedValue == ((TransformOrigin) o).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return packedToString(this.packedValue);
    }

    public static final boolean packedEquals(final long n, final long n2) {
        return n == n2;
    }

    public static String packedToString(final long n) {
        return "TransformOrigin(packedValue=" + n + ")";
    }

    static {
        Unspecified = 0;
        final float n = 0.5f;
        // Center packs 0.5 into both halves through ViewHelpers.packFloats.
        Center = ViewHelpers.packFloats(n, n);
    }
}
