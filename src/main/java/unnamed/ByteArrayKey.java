/*
 * Keys data by its own copy of a byte array plus an int tag; equals compares the tag and then the
 * contents, and hashCode mixes both.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int tag;

    public ByteArrayKey(byte[] bytes, int tag) {
        this.bytes = bytes.clone();
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ByteArrayKey) && ((ByteArrayKey) obj).tag == this.tag) {
            return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.bytes;
        int i;
        if (bArr == null) {
            i = 0;
        } else {
            int length = bArr.length;
            // Seeded with length+1, then folds bytes from last to first: {1,2} with tag 0 gives
            // 3*257^2 = 769, then 769*257^1 = 197632.
            i = length + 1;
            while (--length >= 0) {
                i = (i * 257) ^ bArr[length];
            }
        }
        return this.tag ^ i;
    }
}
