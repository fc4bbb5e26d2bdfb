/*
 * Colour helpers that work in an LCh space and convert between sRGB and linear light.
 * interpolateColors converts both ends to LCh through TextDrawer.toLch, picks hues and a hue
 * direction, and builds one midpoint colour. findMaxChroma keeps lightness, hue and alpha fixed
 * and lowers chroma until the colour fits the gamut. normalizeHue folds every hue it produces into
 * [0, 360).
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ColorSpaceUtils {
    /**
     * Takes lightness, requested chroma, hue and alpha, with negative chroma raised to 0. If the
     * requested chroma already fits, it is returned unchanged; otherwise the largest fitting
     * chroma is searched for.
     */
    public static LchColor findMaxChroma(double d, double d2, double d3, int i) {
        double d4 = 0.0d;
        double coerceAtLeastValue = RangesKt.coerceAtLeast(d2, 0.0d);
        LchColor color = new LchColor(d, coerceAtLeastValue, d3, i, 0);
        if (color.isInGamut()) {
            return new LchColor(d, coerceAtLeastValue, d3, i, color.toArgb());
        }
        // Binary search for the largest chroma still inside the gamut.
        for (int i2 = 0; i2 < 24; i2++) {
            // d4 only takes midpoints that tested in gamut (or stays 0) and the upper bound only
            // takes ones that failed, so after 24 halvings the interval is the requested chroma
            // divided by 2^24 wide.
            double d5 = (d4 + coerceAtLeastValue) / 2.0d;
            LchColor testChroma = new LchColor(d, d5, d3, i, 0);
            if (testChroma.isInGamut()) {
                d4 = d5;
            } else {
                coerceAtLeastValue = d5;
            }
        }
        // The lower bound is returned, so the result never carries a chroma that tested outside
        // the gamut.
        return new LchColor(d, d4, d3, i, new LchColor(d, d4, d3, i, 0).toArgb());
    }

    /**
     * Java's % keeps the sign of the dividend, so negatives need one extra 360: -30 becomes 330,
     * and 725 becomes 5.
     */
    public static double normalizeHue(double d) {
        double d2 = d % 360.0d;
        return d2 < 0.0d ? d2 + 360.0d : d2;
    }

    /**
     * Standard sRGB decoding of a channel in [0, 1]: a linear segment at or below 0.04045, a 2.4
     * power curve above it.
     */
    public static final double srgbToLinear(double d) {
        if (d <= 0.04045d) {
            return d / 12.92d;
        }
        return Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    /**
     * Returns a one-element array when both colours are equal; otherwise it returns start, LCh
     * midpoint and end, in that order.
     */
    public static int[] interpolateColors(int i, int i2) {
        Pair pair;

        if (i == i2) {
            return new int[]{i};
        }
        LchColor startColor = TextDrawer.toLch(i);
        LchColor endColor = TextDrawer.toLch(i2);

        // Hues of nearly grey colours are meaningless, so take the other colour's hue.
        if (startColor.chroma < 0.02d && endColor.chroma < 0.02d) {
            // When both colours are grey, the start hue is used for both, so the hue does not
            // change.
            pair = TuplesKt.to(Double.valueOf(startColor.hue), Double.valueOf(startColor.hue));
        } else if (startColor.chroma < 0.02d) {
            pair = TuplesKt.to(Double.valueOf(endColor.hue), Double.valueOf(endColor.hue));
        } else if (endColor.chroma < 0.02d) {
            pair = TuplesKt.to(Double.valueOf(startColor.hue), Double.valueOf(startColor.hue));
        } else {
            pair = TuplesKt.to(Double.valueOf(startColor.hue), Double.valueOf(endColor.hue));
        }

        double aStart = startColor.lightness;
        double bStart = startColor.chroma;
        double cStart = ((Number) pair.getFirst()).doubleValue();
        double cEnd = ((Number) pair.getSecond()).doubleValue();
        // Wraps the hue step into (-180, 180] so the short way round is taken: from 350 to 10
        // gives -340, which becomes 20; from 10 to 350 gives 340, which becomes -20.
        double deltaH = (cEnd - cStart) % 360.0d;
        if (deltaH > 180.0d) {
            deltaH -= 360.0d;
        }
        if (deltaH <= -180.0d) {
            deltaH += 360.0d;
        }

        double aEnd = endColor.lightness;
        double bEnd = endColor.chroma;
        double midA = (aStart + aEnd) / 2.0d;
        double midB = (bStart + bEnd) / 2.0d;
        // This test uses the original chromas, not the adjusted hues, so a grey end never triggers
        // the direction check.
        if (bStart >= 0.02d && bEnd >= 0.02d) {
            if (Math.abs(deltaH) >= 150.0d) {
                // For nearly opposite hues, go the way round that keeps more chroma.
                double cStart2 = ((Number) pair.getFirst()).doubleValue();
                // The other way round the circle: a step of 170 becomes -190, and -170 becomes
                // 190.
                double deltaAlt = deltaH >= 0.0d ? deltaH - 360.0d : 360.0d + deltaH;
                double cMid1 = deltaH / 2.0d;
                double normalizeHue1 = cStart2 + cMid1;

                LchColor cand1 = findMaxChroma(midA, midB, normalizeHue(normalizeHue1), 255);

                double normalizeHue2 = normalizeHue(cStart2 + (deltaAlt / 2.0d));

                LchColor cand2 = findMaxChroma(midA, midB, normalizeHue2, 255);
                // The long way is taken only when its most saturated midpoint beats the short
                // way's by more than 0.005 chroma, so near ties keep the short path.
                if (cand2.chroma > cand1.chroma + 0.005d) {
                    deltaH = deltaAlt;
                }
            }
        }

        double cStart3 = ((Number) pair.getFirst()).doubleValue();

        // The blend factor is fixed at one half, so the colour built is the midpoint.
        double t = RangesKt.coerceIn(0.5d, 0.0d, 1.0d);

        int colorMid;
        if (t <= 0.0d) {
            colorMid = startColor.argb;
        } else {
            if (!(t >= 1.0d)) {
                // Mid hue is the start hue plus half the chosen signed step, e.g. 350 with a step
                // of 20 gives 360, normalised to 0.
                double d6 = cStart3 + (t * deltaH);

                double norm = normalizeHue(d6);
                double aMid = ((aEnd - aStart) * t) + aStart;
                double bMid = ((bEnd - bStart) * t) + bStart;
                double li = startColor.alpha;

                // Alpha is interpolated linearly and rounded: 255 and 0 give 127.5, which rounds
                // to 128.
                int lRound = MathKt.roundToInt(li + (t * (endColor.alpha - li)));
                // The midpoint is pulled back into gamut by lowering only chroma.
                LchColor midColor = findMaxChroma(aMid, bMid, norm, lRound);
                colorMid = midColor.argb;
            } else {
                colorMid = endColor.argb;
            }
        }

        return new int[]{i, colorMid, i2};
    }

    /**
     * Inverse of srgbToLinear; 0.4166... is 1/2.4. The two thresholds line up: 0.04045 / 12.92 is
     * about 0.0031308.
     */
    public static final double linearToSrgb(double d) {
        return d <= 0.0031308d ? d * 12.92d : (Math.pow(d, 0.4166666666666667d) * 1.055d) - 0.055d;
    }
}
