/*
 * An immutable rounded rectangle made of four edge floats plus one packed radius per corner. It
 * has value equality over all eight fields and a text form that shortens when every corner
 * matches.
 */
package unnamed;

public final class RoundRectValue {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        // Runs once when the class is initialized, and the value it builds is not kept.
        DimensionProviderKt.roundRectOf(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRectValue(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRectValue)) {
            return false;
        }
        RoundRectValue roundRectValue = (RoundRectValue) other;
        // Float.compare treats two NaN edges as equal and treats 0.0 and -0.0 as different; the
        // radii are compared through LyricsUtils.areLongsEqual.
        return Float.compare(this.left, roundRectValue.left) == 0 && Float.compare(this.top, roundRectValue.top) == 0 && Float.compare(this.right, roundRectValue.right) == 0 && Float.compare(this.bottom, roundRectValue.bottom) == 0 && LyricsUtils.areLongsEqual(this.topLeftRadius, roundRectValue.topLeftRadius) && LyricsUtils.areLongsEqual(this.topRightRadius, roundRectValue.topRightRadius) && LyricsUtils.areLongsEqual(this.bottomRightRadius, roundRectValue.bottomRightRadius) && LyricsUtils.areLongsEqual(this.bottomLeftRadius, roundRectValue.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, then the radii from
        // top-left through bottom-left.
        int floatsHash = GeneralUtils.hashFloatCombine(this.bottom, GeneralUtils.hashFloatCombine(this.right, GeneralUtils.hashFloatCombine(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
        return Long.hashCode(this.bottomLeftRadius) + HashUtils.hashLongCombine(this.bottomRightRadius, HashUtils.hashLongCombine(this.topRightRadius, HashUtils.hashLongCombine(this.topLeftRadius, floatsHash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String leftText = UiHelpers.formatFloat(this.left);
        String topText = UiHelpers.formatFloat(this.top);
        String rightText = UiHelpers.formatFloat(this.right);
        String bottomText = UiHelpers.formatFloat(this.bottom);
        String rect = Helpers.appendTwo(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean sameRadii = LyricsUtils.areLongsEqual(topLeft, topRight);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // The short forms apply only when all four corner radii are equal longs. For example, four
        // 4-by-4 corners print radius=, four 4-by-2 corners print separate x= and y= parts, and
        // one differing corner switches to the per-corner form.
        if (sameRadii && LyricsUtils.areLongsEqual(topRight, bottomRight) && LyricsUtils.areLongsEqual(bottomRight, bottomLeft)) {
            // Corner radius packs x in the high 32 bits and y in the low 32 bits
            int xBits = (int) (topLeft >> 32);
            float radiusX = Float.intBitsToFloat(xBits);
            int yBits = (int) (topLeft & 4294967295L);
            // Equal x and y print as a single radius. A NaN x never compares equal here, so it
            // prints as separate x and y parts.
            if (radiusX == Float.intBitsToFloat(yBits)) {
                return HashUtils.concatFive("RoundRect(rect=", rect, ", radius=", UiHelpers.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = UiHelpers.formatFloat(Float.intBitsToFloat(xBits));
            String yText = UiHelpers.formatFloat(Float.intBitsToFloat(yBits));
            return Helpers.appendTwo(Helpers.stringsBuilder("RoundRect(rect=", rect, ", x=", xText, ", y="), yText, ")");
        }
        // When the corners differ, each one is printed through its own formatter, starting at
        // top-left and going clockwise.
        String topLeftText = LyricsUtils.cornerRadiusToString(topLeft);
        String topRightText = LyricsUtils.cornerRadiusToString(topRight);
        String bottomRightText = LyricsUtils.cornerRadiusToString(bottomRight);
        String bottomLeftText = LyricsUtils.cornerRadiusToString(bottomLeft);
        StringBuilder builder = Helpers.stringsBuilder("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
        GeneralUtils.appendFour(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return Helpers.appendTwo(builder, bottomLeftText, ")");
    }
}
