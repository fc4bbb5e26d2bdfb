/*
 * Converters chosen by kind between packed value wrappers and plain float holders, plus kind 8,
 * which passes a reflected Method to hookMethod. Pair-like wrappers keep x in the high 32 bits and
 * y in the low 32 bits of one long. Each unpacking kind has a packing partner: 15 and 16, 17 and
 * 18, 19 and 20, 21 and 22, 23 and 24. Kinds 15 to 20 store raw float bits, while 21 to 24 store
 * integers.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.UnlockFocusWhitelist;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class ConverterFunction implements Function1 {
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0 to 7 and 9 are in src/main/java/unnamed/ConverterFunction.java.
            case 8:
                return UnlockFocusWhitelist.hookMethod((Method) obj);
            case 10:
                return new FloatBox(((Float) obj).floatValue());
            case 11:
                return new FloatBox(((Integer) obj).intValue());
            case 12:
                // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return Integer.valueOf((int) ((FloatBox) obj).value);
            case 13:
                return new FloatBox(((Dimension) obj).value);
            case 14:
                return Dimension.of(((FloatBox) obj).value);
            case 15:
                PackedFloatPair packedFloatPair = (PackedFloatPair) obj;
                // Shifting right by 32 and casting to int gives the high half, and masking with
                // 4294967295L gives the low half. For example, high bits 0x3F800000 and low bits
                // 0x40000000 decode to 1.0 and 2.0.
                float intBitsToFloat = Float.intBitsToFloat((int) (packedFloatPair.packedValue >> 32));
                return new FloatPair(intBitsToFloat, Float.intBitsToFloat((int) (packedFloatPair.packedValue & 4294967295L)));
            case 16:
                FloatPair floatPair = (FloatPair) obj;
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(floatPair.x)) << 32;
                // y's bits are masked because a negative int sign-extends when widened to long,
                // which would otherwise overwrite x in the upper 32 bits.
                long floatToRawIntBits2 = (Float.floatToRawIntBits(floatPair.y) & 4294967295L) | floatToRawIntBits;
                PackedFloatPair packedFloatPair2 = new PackedFloatPair();
                packedFloatPair2.packedValue = floatToRawIntBits2;
                // The fence orders the packedValue write before the object is returned and can be
                // shared.
                VarHandle.storeStoreFence();
                return packedFloatPair2;
            case 17:
                OffsetUtils offsetUtils = (OffsetUtils) obj;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (offsetUtils.packedValue >> 32));
                return new FloatPair(intBitsToFloat2, Float.intBitsToFloat((int) (offsetUtils.packedValue & 4294967295L)));
            case 18:
                FloatPair floatPair2 = (FloatPair) obj;
                long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(floatPair2.x)) << 32;
                return OffsetUtils.of((Float.floatToRawIntBits(floatPair2.y) & 4294967295L) | floatToRawIntBits3);
            case 19:
                PackedOffset packedOffset = (PackedOffset) obj;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (packedOffset.packedValue >> 32));
                return new FloatPair(intBitsToFloat3, Float.intBitsToFloat((int) (packedOffset.packedValue & 4294967295L)));
            case 20:
                FloatPair floatPair3 = (FloatPair) obj;
                long floatToRawIntBits4 = ((long) Float.floatToRawIntBits(floatPair3.x)) << 32;
                return PackedOffset.of((Float.floatToRawIntBits(floatPair3.y) & 4294967295L) | floatToRawIntBits4);
            case 21:
                long j = ((UnsignedIntWrapper) obj).packedValue;
                // Both halves are read as signed ints, so a high half of 0xFFFFFFFF yields an x of
                // -1.
                return new FloatPair((int) (j >> 32), (int) (4294967295L & j));
            case 22:
                FloatPair floatPair4 = (FloatPair) obj;
                long round = Math.round(floatPair4.x);
                // Math.round rounds ties upward, so 2.5 gives 3 and -2.5 gives -2.
                return UnsignedIntWrapper.of((round << 32) | (Math.round(floatPair4.y) & 4294967295L));
            case 23:
                long j2 = ((PackedIntPair) obj).packedValue;
                return new FloatPair((int) (j2 >> 32), (int) (4294967295L & j2));
            case 24:
                // both rounded components are clamped to zero or more
                FloatPair floatPair5 = (FloatPair) obj;
                int roundX = Math.round(floatPair5.x);
                long clampedX = roundX < 0 ? 0 : roundX;
                int roundY = Math.round(floatPair5.y);
                // For example, (-1.4, 3.6) rounds to (-1, 4) and is clamped to (0, 4).
                return PackedIntPair.of((clampedX << 32) | ((roundY >= 0 ? roundY : 0) & 4294967295L));
            case 25:
                ItemId itemId = (ItemId) obj;
                // Kinds 25 and 26 copy left, top, right and bottom across unchanged.
                return new FloatQuad(itemId.left, itemId.top, itemId.right, itemId.bottom);
            case 26:
                FloatQuad floatQuad = (FloatQuad) obj;
                return new ItemId(floatQuad.left, floatQuad.top, floatQuad.right, floatQuad.bottom);
            case 27:
                return Float.valueOf(((FloatBox) obj).value);
            case 28:
                // Kind 28 returns secondary, and every kind not listed returns primary.
                return ((DualValue) obj).secondary;
            default:
                return ((DualValue) obj).primary;
        }
    }
}
