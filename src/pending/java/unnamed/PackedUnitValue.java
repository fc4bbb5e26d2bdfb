/*
 * Text unit value packed into one long, with float bits in the low 32 bits and a unit index in
 * bits 32 to 39. Static helpers read both parts back.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedUnitValue {
    public static final TextUnitType[] UNIT_TYPES;
    public static final long UNSPECIFIED;
    public long packedValue;

    static {
        // Indices 0, 1 and 2 hold the raw units 0, 1 << 32 and 2 << 32. These are the same values
        // describe checks for Unspecified, sp and em.
        TextUnitType[] textUnitTypeArr = {TextUnitType.fromRaw(0L), TextUnitType.fromRaw(4294967296L), TextUnitType.fromRaw(8589934592L)};
        UNIT_TYPES = textUnitTypeArr;
        UNSPECIFIED = PackedValue2.packFloatBits(Float.NaN, 0L);
    }

    public static final PackedUnitValue of(long input) {
        PackedUnitValue packedUnitValue = new PackedUnitValue();
        packedUnitValue.packedValue = input;
        VarHandle.storeStoreFence();
        return packedUnitValue;
    }

    public static final boolean rawEquals(long left, long right) {
        return left == right;
    }

    public static final long unitOf(long input) {
        // Bits 32 to 39 become the index, and any index above 2 throws
        // ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((input & 0xFF00000000L) >>> 32)].packedValue;
    }

    public static final float valueOf(long input) {
        // For example, 0x1_3F800000 reads as 1.0 with unit index 1, so describe gives 1.0.sp.
        return Float.intBitsToFloat((int) (input & 0xFFFFFFFFL));
    }

    public static String describe(long input) {
        long packedUnit = unitOf(input);
        if (TextUnitType.sameRaw(packedUnit, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.sameRaw(packedUnit, 4294967296L)) {
            return valueOf(input) + ".sp";
        }
        if (TextUnitType.sameRaw(packedUnit, 8589934592L)) {
            return valueOf(input) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        long raw = this.packedValue;
        if (!(other instanceof PackedUnitValue)) {
            return false;
        }
        return raw == ((PackedUnitValue) other).packedValue;
    }

    @Override
    public final int hashCode() {
        // Equality and hash use only the raw long, so two NaN values with identical bits are
        // equal.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
