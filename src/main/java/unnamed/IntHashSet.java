/*
 * Open-addressing set of ints in the Swiss-table layout: keys holds one key per slot, and metadata
 * packs one control byte per slot, eight to a long. mask is the slot count minus one. contains
 * probes eight control bytes at a time. equals, hashCode and toString share a scan that skips
 * all-empty groups and visits each slot whose control byte is below 0x80.
 */
package unnamed;

public abstract class IntHashSet {
    public long[] metadata;
    public int[] keys;
    public int mask;
    public int size;

    // Swiss-table probe: hash, h2/h1 split, triangular-group walk, metadata SWAR match.
    public final boolean contains(int value) {
        // Multiplying by an odd constant spreads the key's bits, and the shift-xor folds low bits
        // into the upper half.
        int hash = Integer.hashCode(value) * -862048943;
        int h = hash ^ (hash << 16);
        // The low seven bits (h2) are compared with control bytes, and the remaining bits (h1)
        // pick the first slot.
        int h2 = h & 0x7F;
        int mask = this.mask;
        int index = (h >>> 7) & mask;
        int probeStep = 0;
        while (true) {
            long[] data = this.metadata;
            int i = index >> 3;
            // Reads eight control bytes starting at any byte offset, which may span two longs. For
            // index 11, i is 1 and shift is 24: bytes 3 to 7 of data[1] land in the low five bytes
            // and bytes 0 to 2 of data[2] in the top three. When shift is 0 the sign mask is zero,
            // which hides data[i+1] (Java shifts a long by 64 as by 0). data[i + 1] must exist.
            int shift = (index & 7) << 3;
            long x = data[i] >>> shift;
            long group = ((data[i + 1] << (64 - shift)) & (-(long) shift >> 63)) | x;
            // 72340172838076673 is 0x0101010101010101, so h2 is copied into every byte, and the
            // xor zeroes exactly the bytes equal to h2.
            long s = (h2 * 72340172838076673L) ^ group;
            // Zero-byte test: sets the high bit of each byte that became zero. Stray bits above a
            // real match are rejected by the key comparison below.
            long j = ~s & (s - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int match;
                if (j != 0L) {
                    // The trailing-zero count divided by eight gives the byte offset in the group,
                    // and the mask wraps the slot index past the end.
                    match = ((Long.numberOfTrailingZeros(j) >> 3) + index) & mask;
                    if (keys[match] != value) {
                        // Clears the lowest candidate bit so the next matching byte is tried.
                        j &= j - 1L;
                        continue;
                    }
                } else {
                    // A byte with bit 7 set and bit 1 clear ends the probe with no match. If the
                    // group has none, the search moves to the next group.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        // Triangular probing: steps of 8, 16, 24 put the groups at offsets 8, 24
                        // and 48 from the start.
                        index = (index + probeStep) & mask;
                        break;
                    }
                    match = -1;
                }
                return match >= 0;
            }
        }
    }

    // java.util.Set equals contract: equal size + every element of this contained in other
    // (identical sets trivially pass; different-size sets correctly fail).
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        IntHashSet o = (IntHashSet) other;
        if (o.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        long[] m = this.metadata;
        // Skip groups whose slots are all empty or deleted, then test each full slot.
        for (int i = 0, last = m.length - 2; i <= last; i++) {
            long mi = m[i];
            if ((((~mi << 7) & mi) & 0x8080808080808080L) != 0x8080808080808080L) {
                // n is 8 for every long except the one at index last, where ~(i - last) >>> 31 is
                // 1 and n is 7. With a metadata length of 4, last is 2: words 0 and 1 scan eight
                // bytes and word 2 scans seven.
                int n = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < n; j++) {
                    // Each full slot's key sits at i * 8 + j, one key per metadata byte.
                    if ((mi & 255L) < 128L && !o.contains(keys[(i << 3) + j])) {
                        return false;
                    }
                    mi >>= 8;
                }
                // The word at index last is the final one scanned, so the method returns once it
                // is done.
                if (n != 8) return true;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int[] keys = this.keys;
        long[] m = this.metadata;
        // Skip groups whose slots are all empty or deleted, then sum the hashes of full slots.
        for (int i = 0, last = m.length - 2; i <= last; i++) {
            long mi = m[i];
            if ((((~mi << 7) & mi) & 0x8080808080808080L) != 0x8080808080808080L) {
                int n = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < n; j++) {
                    if ((mi & 255L) < 128L) {
                        // Summing is order-independent, so two equal sets give equal hashes
                        // whatever their slot layout. Overflow just wraps.
                        h += Integer.hashCode(keys[(i << 3) + j]);
                    }
                    mi >>= 8;
                }
                if (n != 8) return h;
            }
        }
        return h;
    }

    // Formats the elements as "[a, b, c]".
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int count = 0;
        int[] keys = this.keys;
        long[] m = this.metadata;
        for (int i = 0, last = m.length - 2; i <= last; i++) {
            long mi = m[i];
            if ((((~mi << 7) & mi) & 0x8080808080808080L) != 0x8080808080808080L) {
                int n = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < n; j++) {
                    if ((mi & 255L) < 128L) {
                        int element = keys[(i << 3) + j];
                        if (count == -1) {
                            sb.append((CharSequence) "...");
                            return sb.toString();
                        }
                        if (count != 0) {
                            sb.append((CharSequence) ", ");
                        }
                        sb.append(element);
                        count++;
                    }
                    mi >>= 8;
                }
                // Stops after the seven-byte final word, as in equals.
                if (n != 8) break;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
