/*
 * Singleton scroll connection that works on offsets packed with x in the high 32 bits and y in the
 * low 32. After a scroll or a fling it passes on the horizontal part of what was available and
 * reports zero vertically.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ZeroFlingBehavior implements ScrollConnection {
    public static final ZeroFlingBehavior INSTANCE;

    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        // Worked example: if available packs x=5f and y=3f, the result packs x=5f and y=0f, and x
        // keeps its exact bits.
        return (long) Float.floatToRawIntBits(0.0F) & 4294967295L | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (available >> 32))) << 32;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        return OffsetMath.of(OffsetMath.pack(OffsetMath.xOf(available), 0.0F));
    }

    static {
        INSTANCE = new ZeroFlingBehavior();
    }
}
