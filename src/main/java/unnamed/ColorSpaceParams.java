/*
 * Builds one set of color-appearance viewing parameters at class load and publishes it as DEFAULT.
 * The static block follows the CAM16 viewing-condition formulas: it maps the white through a cone
 * matrix, derives an adaptation degree, a background luminance ratio and its derived factors, then
 * compresses the adapted white responses into one achromatic white value. Every field is written
 * before the fence and the store to DEFAULT.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.ranges.RangesKt;

public final class ColorSpaceParams {
    public static final ColorSpaceParams DEFAULT;

    /**
     * Receives finalLum, the background luminance ratio computed in the static block.
     */
    public double lightness;

    public double chromaBase;

    public double chromaScale;

    public double chromaSurround;

    public double adaptationFactor;

    public double gamma;

    public double[] whitePoint;

    public double adaptedLuminance;

    public double luminanceFactor;

    /**
     * Receives sqrt(finalLum) + 1.48.
     */
    public double brightnessNorm;

    // Precomputed default viewing conditions
    static {
        double[] whiteRgb = AppVersionConstants.WHITE_RGB;
        double discount = 0.1;

        // max(0.1, 50.0) is always 50.0, so the lightness fed to the luminance step below is fixed
        // at 50.
        double adaptationFactor = Math.max(discount, 50.0);
        double[][] matrix = AppIconHelper.xyzToCone;
        double r = whiteRgb[0];
        double g = whiteRgb[1];
        double b = whiteRgb[2];

        double whiteL = (matrix[0][0] * r) + (matrix[0][1] * g) + (matrix[0][2] * b);
        double whiteM = (matrix[1][0] * r) + (matrix[1][1] * g) + (matrix[1][2] * b);
        double whiteS = (matrix[2][0] * r) + (matrix[2][1] * g) + (matrix[2][2] * b);

        // Clamped to [0, 1]: exp(-0.584) is about 0.558, times 0.2778 is about 0.155, so f is
        // about 0.845.
        double f = RangesKt.coerceIn((1.0d - (Math.exp(-0.5839747603136626d) * 0.2777777777777778d)) * 1.0d, 0.0d, 1.0d);

        // Each component blends the full correction 100/white with 1, weighted by f; a zero white
        // component would make it infinite.
        double[] correctedWhitePoint = new double[]{100.0d / whiteL * f + 1.0d - f, 100.0d / whiteM * f + 1.0d - f, 100.0d / whiteS * f + 1.0d - f};

        // cbrt(58.63) is about 3.885, so fl is about 0.3885; flRoot below is then about 0.79.
        double fl = Math.cbrt(58.62838974428476d) * 0.09999998417959298d + 9.275250255162799e-07d;

        double linearizedLum = (adaptationFactor + 16.0d) / 116.0d;
        double linearizedLum3 = linearizedLum * linearizedLum * linearizedLum;
        // Lightness 50 gives (50+16)/116 ≈ 0.569, cubed ≈ 0.184, above the 0.00886 threshold, so
        // the cube branch is taken and finalLum is about 18.42 divided by whiteRgb[1].
        double finalLum = (!(linearizedLum3 > 0.008856451679035631d) ? ((116.0d * linearizedLum) - 16.0d) / 903.2962962962963d : linearizedLum3) * 100.0d / whiteRgb[1];

        double luminance = Math.sqrt(finalLum) + 1.48d;

        double c = 0.725d / Math.pow(finalLum, 0.2d);

        double rgbAFactorR = Math.pow(correctedWhitePoint[0] * fl * whiteL / 100.0d, 0.42d);
        double rgbAFactorG = Math.pow(correctedWhitePoint[1] * fl * whiteM / 100.0d, 0.42d);
        double rgbAFactorB = Math.pow(correctedWhitePoint[2] * fl * whiteS / 100.0d, 0.42d);

        double rgbAr = (rgbAFactorR * 400.0d) / (rgbAFactorR + 27.13d);
        double rgbAg = (rgbAFactorG * 400.0d) / (rgbAFactorG + 27.13d);
        double rgbAb = (400.0d * rgbAFactorB) / (rgbAFactorB + 27.13d);

        // Red is weighted 2, green 1 and blue 0.05 before scaling by c.
        double aw = ((rgbAr * 2.0d) + rgbAg + (rgbAb * 0.05d)) * c;

        double flRoot = Math.pow(fl, 0.25d);

        ColorSpaceParams p = new ColorSpaceParams();
        p.lightness = finalLum;
        p.chromaBase = aw;
        p.chromaScale = c;
        p.chromaSurround = c;
        p.adaptationFactor = 0.69d;
        p.gamma = 1.0d;
        p.whitePoint = correctedWhitePoint;
        p.adaptedLuminance = fl;
        p.luminanceFactor = flRoot;
        p.brightnessNorm = luminance;
        // Orders the field writes before the reference is stored in DEFAULT.
        VarHandle.storeStoreFence();

        DEFAULT = p;
    }
}
