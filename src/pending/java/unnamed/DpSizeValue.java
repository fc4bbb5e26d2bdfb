/*
 * Packs a width and a height as two float bit patterns in one long: width in the high 32 bits and
 * height in the low 32. Equality and hashing use the long, and toString prints both values.
 */
package unnamed;

public final class DpSizeValue {
    public long packedValue;

    public static final float unpackHeight(long j) {
        // The mask keeps the low 32 bits; for example, a packed value whose low word is 0x40000000
        // gives a height of 2.0.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float unpackWidth(long j) {
        // The arithmetic shift followed by the int cast keeps exactly the high 32 bits, so sign
        // extension has no effect.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        return obj instanceof DpSizeValue && j == ((DpSizeValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This one packed value prints as DpSize.Unspecified instead of as two sizes.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return StringConcat.concat(Dp.d(unpackWidth(j)), " x ", Dp.d(unpackHeight(j)));
    }
}
