/*
 * Map from int keys to objects, held as parallel arrays with the keys sorted over the first size
 * slots and looked up by binary search. A slot whose value is AnimationHelpers.SyncLock2 reads as
 * absent, and put can reuse that slot in place. Capacity grows in steps derived from powers of
 * two.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class SparseIntMap implements Cloneable {
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseIntMap() {
        // The loop finds the first (1 << i) - 12 that reaches 40. That is 52 at i=6, since 4 and
        // 20 fall short. 52 / 4 gives 13 initial slots.
        int i = 4;
        int capacity;
        while (true) {
            if (i >= 32) {
                capacity = 40;
                break;
            } else if (40 <= (capacity = (1 << i) - 12)) {
                break;
            } else {
                i++;
            }
        }
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    @Override
    public final SparseIntMap clone() {
        try {
            // super.clone copies size. The key and value arrays are then cloned so puts on either
            // map don't touch the other, while the stored values themselves are shared.
            SparseIntMap sparseIntMap = (SparseIntMap) super.clone();
            sparseIntMap.keys = (int[]) this.keys.clone();
            sparseIntMap.values = (Object[]) this.values.clone();
            return sparseIntMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object get(int i) {
        int index = AodSettingsKt.binarySearchInt(this.keys, this.size, i);
        // A found key whose value is the SyncLock2 marker returns null, as a missing key does.
        return (index < 0 || this.values[index] == AnimationHelpers.SyncLock2) ? null : this.values[index];
    }

    public final void put(int i, Object obj) {
        int index = AodSettingsKt.binarySearchInt(this.keys, this.size, i);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        // ~index recovers the insertion point from the negative search result.
        int insertAt = ~index;
        int count = this.size;
        // Reusing a marker slot at the insertion point keeps the keys sorted, because the new key
        // sorts between that slot's neighbours. No shift is needed.
        if (insertAt < count && this.values[insertAt] == AnimationHelpers.SyncLock2) {
            this.keys[insertAt] = i;
            this.values[insertAt] = obj;
            return;
        }
        // Growth from 13 full slots: (13+1)*4 = 56 exceeds 52, so the next step is 116, and 116 /
        // 4 gives 29 slots.
        if (count >= this.keys.length) {
            int size = (count + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (size <= ideal) {
                    size = ideal;
                    break;
                }
            }
            int length = size / 4;
            this.keys = Arrays.copyOf(this.keys, length);
            this.values = Arrays.copyOf(this.values, length);
        }
        int end = this.size;
        if (end - insertAt != 0) {
            int[] keys = this.keys;
            ArraysShims.m(keys, keys, insertAt + 1, insertAt, end);
            Object[] values = this.values;
            // Values in [insertAt, size) move one slot right, in step with the keys, to open the
            // slot at insertAt.
            ArraysKt.copyInto(values, values, insertAt + 1, insertAt, this.size);
        }
        this.keys[insertAt] = i;
        this.values[insertAt] = obj;
        this.size++;
    }

    public final Object valueAt(int i) {
        // The bound is values.length, not size, so indices between size and the array length are
        // not rejected.
        if (i >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final String toString() {
        int count = this.size;
        // An empty map prints as {} without allocating a builder.
        if (count <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        int end = this.size;
        for (int i = 0; i < end; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as "(this Map)" rather than recursing. Marker
            // values are printed as they are.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows without declaring the checked exception from Object.clone().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
