/*
 * Decodes and builds colors packed into a long. The low six bits pick a color space from
 * ColorSpaceTable.byId, and the channel layout depends on whether that id is zero. Static helpers
 * read each channel, rebuild a color with a new alpha, convert between spaces through a cache of
 * transforms, and format text. A ColorValue instance wraps one packed long, and its equality, hash
 * and text follow that value alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.ULong;
import kotlin.UnsignedKt;

/**
 * Packed color value. The low 6 bits hold the color space id; for the default space the
 * channels are stored as 8-bit values, otherwise as 16-bit half floats plus a 10-bit alpha.
 */
public final class ColorValue {
    public static final int ZERO_INT;
    public static final long BLACK;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    /**
     * Set by fromPacked; equality, hash and text are all derived from this value.
     */
    public long packedValue;

    static {
        ZERO_INT = 0;
        BLACK = AodStatus.fromArgb(4278190080L);
        AodStatus.fromArgb(4282664004L);
        GRAY = AodStatus.fromArgb(4287137928L);
        AodStatus.fromArgb(4291611852L);
        WHITE = AodStatus.fromArgb(4294967295L);
        RED = AodStatus.fromArgb(4294901760L);
        AodStatus.fromArgb(4278255360L);
        BLUE = AodStatus.fromArgb(4278190335L);
        AodStatus.fromArgb(4294967040L);
        AodStatus.fromArgb(4278255615L);
        AodStatus.fromArgb(4294902015L);
        TRANSPARENT = AodStatus.fromInt(0);
        float[] primaries = ColorSpaceTable.primaries;
        // UNSPECIFIED uses all-zero components in the unspecified color space, not the default
        // space.
        UNSPECIFIED = AodStatus.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceTable.unspecified);
    }

    public static final ColorValue fromPacked(long packedValue) {
        ColorValue colorObj = new ColorValue();
        colorObj.packedValue = packedValue;
        // The fence orders the store of packedValue before the new object's reference is written
        // anywhere, so a thread that obtains the object sees the value.
        VarHandle.storeStoreFence();
        return colorObj;
    }

    public static final long transformWith(long color, ColorSpaceInfo dstSpace) {
        ColorSpaceInfo srcSpace = getColorSpace(color);
        int srcId = srcSpace.id;
        int dstId = dstSpace.id;
        ColorTransform transform;
        // (srcId | dstId) is negative whenever either id is negative; such pairs skip the cache,
        // and a new transform is built on each call.
        if ((srcId | dstId) < 0) {
            transform = UiHelpers.createTransform(srcSpace, dstSpace);
        } else {
            // Transforms between known spaces are cached by the pair of space ids
            IntKeyCache cache = TransformCache.cache;
            // For example, source id 1 and destination id 2 give 1 | (2 << 6) = 129. Source ids
            // come from a six-bit mask and stay below 64, so distinct pairs get distinct keys.
            int key = srcId | dstId << 6;
            Object cached = cache.get(key);
            // On a miss, the transform is built once and stored, and later calls with the same
            // pair reuse it.
            if (cached == null) {
                cached = UiHelpers.createTransform(srcSpace, dstSpace);
                cache.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        return transform.transform(color);
    }

    public static long copyAlpha(float copyAlpha, long color) {
        // Keeps the red, green and blue channels and the color space of color, and replaces only
        // alpha with copyAlpha.
        return AodStatus.fromComponents(getRed(color), getGreen(color), getBlue(color), copyAlpha, getColorSpace(color));
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // Space id 0 stores alpha in the top byte, divided by 255, so 0x80 gives about 0.502.
        // Other spaces keep a 10-bit alpha in bits 6 to 15, divided by 1023, so 1023 gives 1.0.
        if (Inline.ULong.constructor_impl(0x3fL & color) == 0L) {
            value = (float) UnsignedKt.ulongToDouble(Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 56) & 0xffL));
            max = 255.0F;
        } else {
            value = (float) UnsignedKt.ulongToDouble(Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 6) & 0x3ffL));
            max = 1023.0F;
        }
        return value / max;
    }

    public static final float getBlue(long color) {
        if (Inline.ULong.constructor_impl(0x3fL & color) == 0L) {
            // In space 0, blue is the byte at bits 32 to 39, so 255 gives 1.0.
            return (float) UnsignedKt.ulongToDouble(Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 32) & 0xffL))
                    / 255.0F;
        }
        // Decode the 16-bit half float
        short half = (short) (int) Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 16) & 0xffffL);
        int sign = 0x8000 & half;
        // The exponent comes from bits 10 to 14 and the mantissa from bits 0 to 9. The sign moves
        // from bit 15 to bit 31 through sign << 16 in the result.
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        // A zero exponent with a non-zero mantissa is a subnormal half, returned with its sign
        // applied. A zero exponent with a zero mantissa gives signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.subnormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 marks infinity or NaN and maps to float exponent 255. A NaN also gets
            // bit 22 set, so it stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // Other exponents are rebiased from the half bias of 15 to the float bias of 127
                // by adding 112. For example, half exponent 15 (the value 1.0) becomes 127.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final ColorSpaceInfo getColorSpace(long color) {
        float[] primaries = ColorSpaceTable.primaries;
        // The mask keeps the id between 0 and 63, so the table needs an entry for every id that is
        // in use.
        int id = (int) Inline.ULong.constructor_impl(color & 0x3fL);
        return ColorSpaceTable.byId[id];
    }

    public static final float getGreen(long color) {
        if (Inline.ULong.constructor_impl(0x3fL & color) == 0L) {
            // Green is decoded the same way as blue, but it sits in bits 40 to 47 for space 0 and
            // in bits 32 to 47 otherwise.
            return (float) UnsignedKt.ulongToDouble(Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 40) & 0xffL))
                    / 255.0F;
        }
        // Decode the 16-bit half float
        short half = (short) (int) Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 32) & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.subnormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final float getRed(long color) {
        if (Inline.ULong.constructor_impl(0x3fL & color) == 0L) {
            // Red sits in bits 48 to 55 for space 0 and in bits 48 to 63 as a half float
            // otherwise; decoding follows getBlue.
            return (float) UnsignedKt.ulongToDouble(Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 48) & 0xffL))
                    / 255.0F;
        }
        // Decode the 16-bit half float
        short half = (short) (int) Inline.ULong.constructor_impl(Inline.ULong.constructor_impl(color >>> 48) & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.subnormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static String colorToString(long color) {
        float red = getRed(color);
        float green = getGreen(color);
        float blue = getBlue(color);
        float alpha = getAlpha(color);
        String spaceName = getColorSpace(color).name;
        // The text is built from red, green, blue, alpha and the space name in that order, between
        // "Color(" and ")".
        StringBuilder builder = GeneralUtils.floatsBuilder("Color(", red, ", ", green, ", ");
        Helpers.appendFloats(builder, blue, ", ", alpha, ", ");
        return Helpers.appendTwo(builder, spaceName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        long packedValue = this.packedValue;
        // Only the packed long is compared, so the same channels in different color spaces are not
        // equal.
        return obj instanceof ColorValue && packedValue == ((ColorValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Inline.ULong.hashCode_impl(packedValue);
    }

    @Override
    public final String toString() {
        return colorToString(packedValue);
    }
}
