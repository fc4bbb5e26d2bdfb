/*
 * Base class that gives value equality, hashing and a text form over the first size entries of the
 * long array. Entries beyond size are ignored by all three, so two sets with equal leading entries
 * compare equal whatever their arrays hold after that.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class LongBitSet {
    public long[] bits;
    public int size;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongBitSet) {
            LongBitSet other = (LongBitSet) obj;
            // The sizes must match; only then are the first size longs compared in pairs.
            if (other.size != this.size) {
                return false;
            }
            long[] bits = this.bits;
            long[] otherBits = other.bits;
            for (int index : RangesKt.until(0, this.size)) {
                if (bits[index] != otherBits[index]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] bits = this.bits;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // Each entry's hash is multiplied by 31 and summed, so order does not matter: [1, 2]
            // and [2, 1] both give 31 + 62 = 93.
            hash += Long.hashCode(bits[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Builds a text form such as "[5, 7]" for size 2 with entries 5 and 7, putting ", " before
        // every entry except the first; size 0 gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] bits = this.bits;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index >= size) {
                sb.append("]");
                break;
            }
            long value = bits[index];
            if (index == -1) {
                sb.append("...");
                break;
            }
            if (index != 0) {
                sb.append(", ");
            }
            sb.append(value);
            index++;
        }
        return sb.toString();
    }
}
