/*
 * Holds default text style values and a copy that merges optional overrides into a base
 * LayoutConfig. copy returns the base itself when every given attribute is absent or equal to it.
 * Otherwise it resolves color or brush into a drawing style, merges that with the base's, and
 * builds a new LayoutConfig where each unspecified attribute falls back to the base.
 */
package unnamed

object TextStyleDefaults {
    val DefaultColor = ColorValue.Transparent.packedValue
    val DefaultFontSize = PackedValue2.packIntToLong(14)
    val ZeroSize = PackedValue2.packIntToLong(0)
    /**
     * Black is wrapped with g00 unless its packed value is 16L, which this code treats as no color
     * and replaces with ModuleCatalog.POLICY_GRAPH, as copy does for color.
     */
    val DefaultStyle = ColorValue.Black.packedValue.let { if (it != 16L) g00(it) else ModuleCatalog.POLICY_GRAPH }

    // Returns the base unchanged when no given attribute differs from it; a unit of 0 marks an unspecified size.
    fun copy(base: LayoutConfig, color: Long, brush: AbstractDrawer?, alpha: Float, fontSize: Long, fontWeight: wt0?, fontStyle: FontStyle2?, fontSynthesis: vt0?, fontFamily: FontFamily2?, fontFeatureSettings: String?, letterSpacing: Long, textDecoration: TextDecoration2?, textAlign: TextAlign2?, lineHeight: TextUnit2?, background: Long, localeList: xp3?, shadow: TextShadow?, platformStyle: PlatformRunStyle?): LayoutConfig? {
        if (((fontSize and 0xff00000000L) == 0L || TextUnits.same(fontSize, base.fontSize)) && ((brush != null) || (color == 16L) || (color == base.source.getTimestamp()))) {
            if ((fontStyle == null || fontStyle == base.fontStyle) && (fontWeight == null || fontWeight == base.fontWeight) && (fontFamily == null || fontFamily === base.fontFamily) && ((letterSpacing and 0xff00000000L) == 0L || TextUnits.same(letterSpacing, base.letterSpacing)) && (localeList == null || localeList == base.localeList) && (brush == base.source.getQueue()) && ((brush == null) || alpha == base.source.getVolume()) && (fontSynthesis == null || fontSynthesis == base.fontSynthesis) && (fontFeatureSettings == null || fontFeatureSettings == base.fontFeatureSettings)) {
                if ((lineHeight == null || lineHeight == base.lineHeight) && ((textAlign == null || textAlign == base.textAlign)) && ((textDecoration == null || textDecoration == base.textDecoration)) && (background == 16L || background == base.background) && (shadow == null || shadow == base.shadow) && (platformStyle == null || platformStyle == base.platformStyle)) {
                    return base
                }
            }
        }
        // A PaintProvider brush gets alpha applied and is wrapped like a color, a pa3 brush
        // becomes cr with the alpha, and any other brush logs and makes copy return null. Without
        // a brush the color is used.
        val fontBrush = if (brush != null) { when (brush) { is PaintProvider -> { val brushColor = TextDrawer.applyAlpha(alpha, brush.size); if (brushColor != 16L) g00(brushColor) else ModuleCatalog.POLICY_GRAPH }; is pa3 -> { cr(brush, alpha) }; else -> { Logger4.noBranch(); return null } } } else { if (color != 16L) { g00(color) } else { ModuleCatalog.POLICY_GRAPH } }
        val current = base.source; val isBrush = fontBrush is cr
        // Two cr styles merge, keeping the base's alpha when the new one is NaN; a non-cr result
        // keeps the base style when that is cr or nothing was given.
        val mergedStyle = if (fontBrush is cr && current is cr) { cr(fontBrush.c, if (java.lang.Float.isNaN(fontBrush.e)) current.e else fontBrush.e) } else if (!isBrush && (current is cr || fontBrush == ModuleCatalog.POLICY_GRAPH)) { current } else { fontBrush }
        return LayoutConfig(mergedStyle, if ((fontSize and 0xff00000000L) == 0L) base.fontSize else fontSize, fontWeight ?: base.fontWeight, fontStyle ?: base.fontStyle, fontSynthesis ?: base.fontSynthesis, fontFamily ?: base.fontFamily, fontFeatureSettings ?: base.fontFeatureSettings, if ((letterSpacing and 0xff00000000L) == 0L) base.letterSpacing else letterSpacing, textDecoration ?: base.textDecoration, textAlign ?: base.textAlign, lineHeight ?: base.lineHeight, if (background != 16L) background else base.background, localeList ?: base.localeList, shadow ?: base.shadow, platformStyle ?: base.platformStyle)
    }
}
