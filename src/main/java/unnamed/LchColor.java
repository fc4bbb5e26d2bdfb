package unnamed;

/**
 * A colour in Oklab's polar form (lightness, chroma, hue in degrees) with its alpha, as ColorSpaceUtils
 * builds and searches it; argb is the packed colour its maker gives (0 until toArgb is asked).
 */
public final class LchColor {
    public final double lightness;
    public final double chroma;
    public final double hue;
    public final int alpha;
    public final int argb;

    public LchColor(double lightness, double chroma, double hue, int alpha, int argb) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
        this.alpha = alpha;
        this.argb = argb;
    }

    /** The linear sRGB channels of this colour (Oklab to linear sRGB). */
    private double[] linearRgb() {
        double radians = Math.toRadians(hue);
        double a = chroma * Math.cos(radians);
        double b = chroma * Math.sin(radians);
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3);
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3);
        return new double[]{
                4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s,
                -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s,
                -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s};
    }

    /** Whether sRGB can show this colour: each linear channel within 0..1. */
    public boolean isInGamut() {
        for (double channel : linearRgb()) {
            if (channel < -1.0e-4 || channel > 1.0001) {
                return false;
            }
        }
        return true;
    }

    /** The packed ARGB colour, each channel clamped into sRGB. */
    public int toArgb() {
        double[] rgb = linearRgb();
        int[] channels = new int[3];
        for (int i = 0; i < 3; i++) {
            channels[i] = (int) Math.round(ColorSpaceUtils.linearToSrgb(Math.min(Math.max(rgb[i], 0.0), 1.0)) * 255.0);
        }
        return ColorUtils.argb(alpha, channels[0], channels[1], channels[2]);
    }
}
