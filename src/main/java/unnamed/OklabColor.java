package unnamed;

/** A colour in Oklab: lightness and the two colour axes (LyricSettingsUtils.argbToOklab fills it, ColorUtils compares two). */
public final class OklabColor {
    public double lightness;
    public double axisA;
    public double axisB;
}
