/*
 * Computes, once at class load, a default set of CAM16-style viewing conditions and publishes it
 * as DEFAULT. The white point is passed through a 3x3 matrix into channel responses. An adapting
 * value sets the degree of adaptation and the luminance factor, and a background ratio sets the
 * induction terms. All of these feed the compressed white response.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ColorAppearanceModel {
    public float achromaticResponse;
    public float adaptingLuminance;
    public float backgroundInduction;
    public float brightnessBase;
    public float chromaticBase;
    public float chromaticityScale;
    public float fourthRootLuminance;
    public float luminanceFactor;
    public float surroundFactor;
    public float[] whitePoint;
    public static final ColorAppearanceModel DEFAULT;

    static {
        float[] white = SpecFactory.k;
        // Scaled from SpecFactory.O(); it drives both the degree of adaptation and the luminance
        // factor below.
        float adapting = (float)(SpecFactory.O() * 63.66197723675813 / 100.0);
        float[][] matrix = SpecFactory.i;
        float[] row0 = matrix[0];
        // Each channel of the white is the dot product of one matrix row with the white vector.
        float rW = row0[0] * white[0] + row0[1] * white[1] + row0[2] * white[2];
        float[] row1 = matrix[1];
        float gW = row1[0] * white[0] + row1[1] * white[1] + row1[2] * white[2];
        float[] row2 = matrix[2];
        float bW = row2[0] * white[0] + row2[1] * white[1] + row2[2] * white[2];
        float degree = (1.0f - (((float)Math.exp(((double)((-adapting - 42.0f) / 92.0f))))) * 0.2777778f) * 1.0f;
        // Clamps the degree to the range 0 to 1.
        if(degree > 1.0) {
            degree = 1.0f;
        }
        else if(((double)degree) < 0.0) {
            degree = 0.0f;
        }
        // Blends full discounting with none: degree 1 gives 100 / rW and degree 0 gives 1. With rW
        // = 95 and degree 1, rD is about 1.053.
        float rD = (100.0f / rW * degree + 1.0f - degree) * 1.0f;
        float gD = (100.0f / gW * degree + 1.0f - degree) * 1.0f;
        float bD = (100.0f / bW * degree + 1.0f - degree) * 1.0f;
        float[] rgbD = {rD, gD, bD};
        // With adapting = 1, k = 1/6 and k4 is about 0.00077, so fl comes almost entirely from the
        // cube-root term and is about 0.171.
        float k = 1.0f / (adapting * 5.0f + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4F * 0.1f * k4F * (((float)Math.cbrt(adapting * 5.0))) + k4 * adapting;
        // With a ratio of 1, z is 2.48 and nbb is 0.725.
        float backgroundRatio = SpecFactory.O() / white[1];
        float z = 1.48f + ((float)Math.sqrt(((double)backgroundRatio)));
        float nbb = 0.725f / ((float)Math.pow(((double)backgroundRatio), 0.2));
        float[] adapted = {((float)Math.pow(rgbD[0] * fl * rW / 100.0, 0.42)), ((float)Math.pow(rgbD[1] * fl * gW / 100.0, 0.42)), ((float)Math.pow((rgbD[2] * fl * bW / 100.0), 0.42))};
        float rA = adapted[0];
        float gA = adapted[1];
        float bA = adapted[2];
        // Each response compresses as 400x / (x + 27.13), so for positive x it rises toward 400
        // without reaching it.
        float[] responses = {rA * 400.0f / (rA + 27.13f), gA * 400.0f / (gA + 27.13f), 400.0f * bA / (bA + 27.13f)};
        float aw = nbb * (responses[0] * 2.0f + responses[1] + responses[2] * 0.05f);
        float flRoot = (float)Math.pow(((double)fl), 0.25);
        ColorAppearanceModel model = new ColorAppearanceModel();
        // adaptingLuminance receives the background ratio, and brightnessBase and chromaticBase
        // both get the same nbb. whitePoint holds the per-channel discount factors rather than the
        // white itself.
        model.adaptingLuminance = backgroundRatio;
        model.achromaticResponse = aw;
        model.brightnessBase = nbb;
        model.chromaticBase = nbb;
        model.surroundFactor = 0.69f;
        model.chromaticityScale = 1.0f;
        model.whitePoint = rgbD;
        model.luminanceFactor = fl;
        model.fourthRootLuminance = flRoot;
        model.backgroundInduction = z;
        VarHandle.storeStoreFence();
        DEFAULT = model;
    }
}
