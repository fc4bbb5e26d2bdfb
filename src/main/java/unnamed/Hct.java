/*
 * Converts a packed ARGB int into hue, chroma and tone once, in the constructor, so every field is
 * final and later reads are plain lookups. Hue and chroma come from a CAM16-style appearance
 * pipeline: linearize, XYZ, cone space, adaptation, compression, then opponent axes, with viewing
 * conditions from ColorSpaceParams.DEFAULT. Tone is derived separately from relative luminance.
 * isCyan and isGreen read only the stored hue, while equality, hashing and toString use only argb.
 */
package unnamed;

public final class Hct {
    public final int argb;
    public final double hue;
    public final double chroma;
    public final double tone;

    public Hct(int argb) {
        this.argb = argb;
        ColorSpaceParams params = ColorSpaceParams.DEFAULT;
        int blue = argb & 0xff;
        // Each channel is masked and shifted to 0..255 before linearizing; for 0x80FF8000 red is
        // 255, green 128 and blue 0, and the alpha byte is ignored throughout.
        double redLinear = AppVersionConstants.linearized((0xff0000 & argb) >> 16);
        double greenLinear = AppVersionConstants.linearized((0xff00 & argb) >> 8);
        double blueLinear = AppVersionConstants.linearized(blue);
        // Linear sRGB to XYZ
        double x = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
        double y = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
        double z = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
        // Multiplying XYZ by the three rows of xyzToCone gives the three cone responses, one dot
        // product per row.
        double[][] matrix = AppIconHelper.xyzToCone;
        double[] row0 = matrix[0];
        double red0 = row0[0] * x;
        double red1 = row0[1] * y + red0;
        double redCone = row0[2] * z + red1;
        double[] row1 = matrix[1];
        double green0 = row1[0] * x;
        double green1 = row1[1] * y + green0;
        double greenCone = row1[2] * z + green1;
        double[] row2 = matrix[2];
        double blue0 = x * row2[0];
        double blue1 = y * row2[1] + blue0;
        double blueCone = z * row2[2] + blue1;
        double[] rgbD = params.whitePoint;
        double c = params.adaptationFactor;
        double aw = params.chromaBase;
        // Each cone response is scaled by its own whitePoint entry to adapt it to the viewing
        // conditions.
        double redD = rgbD[0] * redCone;
        double greenD = rgbD[1] * greenCone;
        double blueD = rgbD[2] * blueCone;
        double fl = params.adaptedLuminance;
        // Compression works on magnitudes so pow never sees a negative base; the sign is restored
        // on the next lines.
        double redAdapted = Math.pow(Math.abs(redD) * fl / 100.0, 0.42);
        double greenAdapted = Math.pow(Math.abs(greenD) * fl / 100.0, 0.42);
        double blueAdapted = Math.pow(Math.abs(blueD) * fl / 100.0, 0.42);
        // The sign term is -1, 0 or 1, so a zero response stays exactly 0 and a negative one gives
        // a negative value of the same size.
        double redA = (redD < 0.0 ? -1 : redD == 0.0 ? 0 : 1) * 400.0 * redAdapted / (redAdapted + 27.13);
        double greenA = (greenD < 0.0 ? -1 : greenD == 0.0 ? 0 : 1) * 400.0 * greenAdapted / (greenAdapted + 27.13);
        double blueA = (blueD < 0.0 ? -1 : blueD == 0.0 ? 0 : 1) * 400.0 * blueAdapted / (blueAdapted + 27.13);
        // redGreen and yellowBlue are the opponent coordinates: their angle gives hue and their
        // length feeds t and chroma.
        double redGreen = (-12.0 * greenA + redA * 11.0 + blueA) / 11.0;
        double yellowBlue = (redA + greenA - blueA * 2.0) / 9.0;
        double greenTimes20 = greenA * 20.0;
        double u = (21.0 * blueA + (redA * 20.0 + greenTimes20)) / 20.0;
        double p2 = (redA * 40.0 + greenTimes20 + blueA) / 20.0;
        // atan2 returns -180..180 degrees and Java's % keeps the sign, so negative results are
        // shifted up; -30 becomes 330, keeping hue in [0, 360).
        double hueDegrees = Math.atan2(yellowBlue, redGreen) * 57.29577951308232 % 360.0;
        if (hueDegrees < 0.0) {
            hueDegrees += 360.0;
        }
        double hueRadians = hueDegrees * 0.017453292519943295;
        // j is the lightness, taken from the achromatic response p2 relative to chromaBase; its
        // square root scales chroma below.
        double j = Math.pow(params.chromaScale * p2 / aw, params.brightnessNorm * c) * 100.0 / 100.0;
        Math.sqrt(j);
        double p1 = (Math.cos((hueDegrees < 20.14 ? hueDegrees + 360.0 : hueDegrees) * 0.017453292519943295 + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * params.gamma * params.chromaSurround;
        // t grows with the opponent magnitude and shrinks as u, a weighted sum of the three
        // responses, grows.
        double t = Math.hypot(redGreen, yellowBlue) * p1 / (u + 0.305);
        double nFactor = Math.pow(1.64 - Math.pow(0.29, params.lightness), 0.73);
        double alpha = Math.pow(t, 0.9) * nFactor;
        double chromaValue = Math.sqrt(j) * alpha;
        double colorfulness = params.luminanceFactor * chromaValue;
        Math.sqrt(alpha * c / (aw + 4.0));
        Math.log1p(colorfulness * 0.0228);
        Math.cos(hueRadians);
        Math.sin(hueRadians);
        // Only hue, chroma and tone are stored; the other viewing-condition results are not kept.
        this.hue = hueDegrees;
        this.chroma = chromaValue;
        // L* from the relative luminance of the color
        this.tone = AppVersionConstants.labCurve(HyperLyricUtil.multiplyVector3(new double[]{AppVersionConstants.linearized(argb >> 16 & 0xff), AppVersionConstants.linearized(argb >> 8 & 0xff), AppVersionConstants.linearized(blue)}, AppVersionConstants.RGB_TO_XYZ)[1] / 100.0)
                * 116.0 - 16.0;
    }

    public final boolean isCyan() {
        // The range is half open: a hue of exactly 170 counts as cyan, while 207 does not.
        boolean bl = this.hue >= 170.0 && this.hue < 207.0;
        return bl;
    }

    public final boolean isGreen() {
        // Likewise, 105 counts as green and 125 does not.
        boolean bl = this.hue >= 105.0 && this.hue < 125.0;
        return bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Hct)) {
            return false;
        }
        // Only argb is compared, and hashCode returns argb, so instances built from the same int
        // are equal and hash alike.
        return this.argb == ((Hct)object).argb;
    }

    @Override
    public final int hashCode() {
        return this.argb;
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatIntStrings(this.argb, "Hct(argb=", ")");
    }
}
