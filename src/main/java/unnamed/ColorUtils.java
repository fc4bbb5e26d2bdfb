/*
 * Colour arithmetic on packed ARGB ints. It covers clamped packing, sRGB channel linearisation,
 * alpha-weighted relative luminance, a worst-case comparison of two colour ramps, and a
 * three-colour palette read from an image through a pixel callback. compareColorRamps builds on
 * relativeLuminance, which builds on linearizeChannel; for distance it uses
 * LyricSettingsUtils.argbToOklab. Every method is static and keeps no state.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class ColorUtils {

    /**
     * Each component is clamped to 0..255 before shifting. For example, argb(300, -5, 128, 0)
     * gives alpha 255, red 0, green 128 and blue 0, which is 0xFF008000.
     */
    public static int argb(int alpha, int red, int green, int blue) {
        return RangesKt.coerceIn(alpha, 0, 255) << 24
                | RangesKt.coerceIn(red, 0, 255) << 16
                | RangesKt.coerceIn(green, 0, 255) << 8
                | RangesKt.coerceIn(blue, 0, 255);
    }

    // Resamples both ramps to the longer length and keeps the lowest contrast ratio and colour distance.
    public static ContrastEvaluation compareColorRamps(int[] arrA, int[] arrB) {
        // If both arrays are empty, the loop never runs and both minima stay positive infinity. If
        // only one is empty, reading its element 0 throws ArrayIndexOutOfBoundsException.
        int count = Math.max(arrA.length, arrB.length);
        double minContrast = Double.POSITIVE_INFINITY;
        double minDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i < count; i++) {
            int idxA;
            if (arrA.length <= 1 || count <= 1) {
                idxA = 0;
            } else {
                int last = arrA.length - 1;
                // Index i maps linearly onto this ramp. A 3-entry ramp against count 5 gives
                // round(i*2/4) = 0, 1, 1, 2, 2, since roundToInt rounds halves up.
                idxA = RangesKt.coerceIn(
                        MathKt.roundToInt((double) i * last / (count - 1)),
                        0, arrA.length - 1
                );
            }
            int idxB;
            if (arrB.length <= 1 || count <= 1) {
                idxB = 0;
            } else {
                int last = arrB.length - 1;
                idxB = RangesKt.coerceIn(
                        MathKt.roundToInt((double) i * last / (count - 1)),
                        0, arrB.length - 1
                );
            }
            int colorA = arrA[idxA];
            int colorB = arrB[idxB];
            double lumA = relativeLuminance(colorA);
            double lumB = relativeLuminance(colorB);
            double max = Math.max(lumA, lumB);
            double min = Math.min(lumA, lumB);
            // WCAG contrast ratio, which runs from 1 for equal luminance to 21 for opaque white
            // against opaque black (1.05 / 0.05).
            minContrast = Math.min(minContrast, (max + 0.05) / (min + 0.05));
            OklabColor labA = LyricSettingsUtils.argbToOklab(colorA);
            OklabColor labB = LyricSettingsUtils.argbToOklab(colorB);
            double dl = labA.lightness - labB.lightness;
            double da = labA.axisA - labB.axisA;
            double db = labA.axisB - labB.axisB;
            // Euclidean distance between the two Oklab coordinates.
            minDistance = Math.min(minDistance, Math.sqrt(db * db + (da * da + dl * dl)));
        }
        ContrastEvaluation result = new ContrastEvaluation();
        result.minimumContrast = minContrast;
        result.minimumDistance = minDistance;
        VarHandle.storeStoreFence();
        return result;
    }

    public static double linearizeChannel(int value) {
        double norm = RangesKt.coerceIn(value, 0, 255) / 255.0;
        // sRGB transfer curve: values up to 0.04045 are scaled linearly and the rest use the power
        // curve. For example, 128 gives about 0.216.
        if (norm <= 0.04045) return norm / 12.92;
        return Math.pow((norm + 0.055) / 1.055, 2.4);
    }

    // Luminance scaled by the colour's alpha.
    public static double relativeLuminance(int argb) {
        double r = linearizeChannel((argb >>> 16) & 255);
        double g = linearizeChannel((argb >>> 8) & 255);
        double b = linearizeChannel(argb & 255);
        double alpha = ((argb >>> 24) & 255) / 255.0;
        // Rec. 709 weights; multiplying by alpha makes a fully transparent colour count as
        // luminance 0.
        return (b * 0.0722 + (g * 0.7152 + r * 0.2126)) * alpha;
    }

    // Samples seven rows along the right edge of the centred square, weighting pixels nearer the edge,
    // and returns the average colour, a darkened variant and opaque black.
    public static int[] buildPalette(int width, int height, Function2 sampleAt) {
        int minDim;
        int sLen;
        int sCount;
        // Returns an empty array for a non-positive width or height.
        if (width <= 0 || height <= 0) return new int[0];
        minDim = Math.min(width, height);
        // sLen and sCount are the left and top offsets of the centred square; for a 300 x 200
        // image they are 50 and 0.
        sLen = (width - minDim) / 2;
        sCount = (height - minDim) / 2;
        int regionRight = sLen + minDim;
        int stripHeight = minDim / 6;
        // Sampling skips a sixth of the square at the top and at the bottom, so for a 200 square
        // the rows from 33 to 166 are covered.
        int regionTopOffset = sCount + stripHeight;
        int regionBottom = sCount + minDim - stripHeight;

        int[] samples = new int[7];
        for (int col = 0; col < 7; col++) {
            int py = RangesKt.coerceIn(
                    RangesKt.coerceAtLeast(regionBottom - regionTopOffset - 1, 0) * col / 6 + regionTopOffset,
                    sCount, sCount + minDim - 1
            );
            // Uses up to three columns ending just left of regionRight, weighted 1, 2 and 3 so the
            // column nearest the edge counts most. For 300 x 200 these are x = 247, 248 and 249.
            int strip = RangesKt.coerceAtLeast(Math.min(3, regionRight - sLen), 1);
            int acA = 0, acR = 0, acG = 0, acB = 0, wSum = 0;
            for (int s = 0; s < strip; s++) {
                int px = regionRight - strip + s;
                int w = s + 1;
                int cv = ((Number) sampleAt.invoke(px, py)).intValue();
                acA += (cv >>> 24 & 0xFF) * w;
                acR += (cv >>> 16 & 0xFF) * w;
                acG += (cv >>> 8 & 0xFF) * w;
                acB += (cv & 0xFF) * w;
                wSum += w;
            }
            // Integer division truncates each weighted average.
            samples[col] = argb(acA / wSum, acR / wSum, acG / wSum, acB / wSum);
        }
        long aS = 0, rS = 0, gS = 0, bS = 0;
        for (int i = 0; i < 7; i++) {
            int c = samples[i];
            aS += (c >>> 24) & 0xFF;
            rS += (c >>> 16) & 0xFF;
            gS += (c >>> 8) & 0xFF;
            bS += c & 0xFF;
        }
        int avg = argb((int)(aS / 7), (int)(rS / 7), (int)(gS / 7), (int)(bS / 7));
        // The 0.55 darkens by 55%, so each colour channel is scaled by 0.45; a red of 200 becomes
        // 90, while alpha is kept.
        double darkFactor = 1.0 - RangesKt.coerceIn(0.55, 0.0, 1.0);
        return new int[]{avg, argb(
                avg >>> 24 & 0xFF,
                MathKt.roundToInt((avg >>> 16 & 0xFF) * darkFactor),
                MathKt.roundToInt((avg >>> 8 & 0xFF) * darkFactor),
                MathKt.roundToInt((avg & 0xFF) * darkFactor)
        ), -16777216};
    }
}
