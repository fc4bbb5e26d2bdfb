/*
 * Holds shared motion defaults created at class load: a mutable defaultScale starting at 1, a
 * ModuleCatalog, and color and typography specs converted from SpecFactory builds that use
 * AppIconHelper.defaultCurve.
 */
package unnamed;

public abstract class MotionDefaults2 {
    public static float defaultScale = 1.0f;
    public static final ModuleCatalog catalog = new ModuleCatalog(13);
    public static final ComposeColors composeColors;
    public static final ComposeTypography composeTypography;

    static {
        SpecConverters.toColors(SpecFactory.build(300, new SpecLambda(10), 2), 2);
        SpecConverters.toTypography(SpecFactory.build(250, new SpecLambda(10), 2), 2);
        CurveSpec curve = AppIconHelper.defaultCurve;
        composeColors = SpecConverters.toColors(SpecFactory.build(300, curve, 2), 2);
        composeTypography = SpecConverters.toTypography(SpecFactory.build(150, curve, 2), 2);
    }
}
