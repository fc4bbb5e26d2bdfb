package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A byte buffer that checks its contents against a 64-byte digest and zeroes the used bytes after
 * each check, whatever the result.
 */
public final class DigestBuffer extends ByteArrayOutputStream {
    public final synchronized boolean verifyDigest(AutofillHolder digest, byte[] digestBytes) {
        // Digests of any other length are rejected without calling verify, but the buffer is still
        // cleared.
        if (64 == digestBytes.length) {
            byte[] buf = this.buf;
            int count = this.count;
            AutofillHolder expected = (AutofillHolder) digest.value;
            boolean result = ModifierFactory2.verify(digestBytes, expected, (byte) 0, buf, count);
            reset();
            return result;
        }
        reset();
        return false;
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void reset() {
        // Only the first count bytes are overwritten, since bytes past count were already cleared
        // or never written.
        Arrays.fill(this.buf, 0, this.count, (byte) 0);
        this.count = 0;
    }
}
