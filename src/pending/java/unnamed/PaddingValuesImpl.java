/*
 * Padding made of four dp values, with an error raised through b61.a when any value is negative.
 * Lookups pick start or end by layout direction, and equals, hashCode and toString use all four
 * values.
 */
package unnamed;

public final class PaddingValuesImpl implements DimensionProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The fields are assigned before the check. The non-short-circuit & evaluates all four
        // tests, and a NaN fails its >= test as a negative value would.
        if (!(((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f)) & (f4 >= 0.0f))) {
            b61.a("Padding must be non-negative");
        }
    }

    @Override
    public final float getLeading(LayoutDirection layoutDirection) {
        // Only Ltr maps leading to start; every other direction maps it to end. getTrailing
        // mirrors this.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float getTrailing(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    /**
     * getGap returns bottom and getFactor returns top, with no dependence on direction.
     */
    @Override
    public final float getGap() {
        return this.bottom;
    }

    @Override
    public final float getFactor() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        // Values are compared with Dp.isEqual. instanceof rejects null and every other
        // DimensionProvider type.
        return Dp.isEqual(this.start, paddingValuesImpl.start) && Dp.isEqual(this.top, paddingValuesImpl.top) && Dp.isEqual(this.end, paddingValuesImpl.end) && Dp.isEqual(this.bottom, paddingValuesImpl.bottom);
    }

    @Override
    public final int hashCode() {
        // start's hash times 31 is folded with top, then end, through
        // GeneralUtils.hashFloatCombine with 31, and bottom's hash is added last. Swapping two
        // values therefore usually changes the hash.
        return Float.hashCode(this.bottom) + GeneralUtils.hashFloatCombine(this.end, GeneralUtils.hashFloatCombine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String startText = Dp.formatValue(this.start);
        String topText = Dp.formatValue(this.top);
        String endText = Dp.formatValue(this.end);
        String bottomText = Dp.formatValue(this.bottom);
        return Helpers.appendAndBuild(Helpers.startBuilder("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", bottomText, ")");
    }
}
