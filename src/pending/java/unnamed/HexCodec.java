/*
 * Builds a shared decoding table at class load and decodes strings through it. guard maps each of
 * 128 codes to its position in backing, or -1 if absent. decodeHex rethrows any failure as a
 * CauseAwareStateException that keeps the original as its cause.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class HexCodec {
    public static final PreferenceStore HEX_DECODER;
    static {
        final PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.backing = new byte[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
        final byte[] guard = new byte[128];
        preferenceStore.guard = guard;
        for (int i = 0; i < 128; ++i) {
            guard[i] = -1;
        }
        int digit;
        // Each backing byte serves as an index into guard, so backing values must lie in 0..127.
        for (int n = 0; n < ((byte[])preferenceStore.backing).length; ++n) {
            digit = ((byte[])preferenceStore.backing)[n];
            guard[digit] = (byte)n;
        }
        // Uppercase hex digits decode like lowercase ones.
        guard[65] = guard[97];
        guard[66] = guard[98];
        guard[67] = guard[99];
        guard[68] = guard[100];
        guard[69] = guard[101];
        guard[70] = guard[102];
        // The fence keeps the table writes ordered before HEX_DECODER is assigned.
        VarHandle.storeStoreFence();
        HEX_DECODER = preferenceStore;
    }

    public static byte[] decodeHex(final String s) {
        try {
            // A null s throws at s.length() inside the try, so it also comes out wrapped.
            return HexCodec.HEX_DECODER.hexToBytes(s.length(), s);
        }
        catch (Exception ex) {
            CauseAwareStateException error = new CauseAwareStateException("exception decoding Hex string: " + ex.getMessage());
            error.cause = ex;
            throw error;
        }
    }
}
