/*
 * Immutable text shadow made of a packed color, a packed offset and a blur radius, with DEFAULT
 * using zero offset and zero blur. Equality first checks identity, then compares the color as an
 * unsigned long, the offset through PackedOffset and the blur with ==. hashCode folds the same
 * three fields in that order with multiplier 31, so shadows with equal fields hash alike.
 */
package unnamed;

import kotlin.ULong;

public final class TextShadow {

    public static final TextShadow DEFAULT = new TextShadow(ValueHelpers.color(4278190080L), 0L, 0.0F);

    public final long color;

    public final long offset;

    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextShadow) {
                TextShadow other = (TextShadow) obj;
                long otherColor = other.color;
                int marker = ColorValue.marker;
                if (Inline.ULong.equals_impl0(this.color, otherColor) && PackedOffset.areEqual(this.offset, other.offset)
                        && this.blurRadius == other.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        // The color hash is multiplied by 31 before HashHelpers.combine folds in the offset, and
        // the blur hash is added last.
        int result = Inline.ULong.hashCode_impl(this.color) * 31;
        int withOffset = HashHelpers.combine(this.offset, result, 31);
        return Float.hashCode(this.blurRadius) + withOffset;
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(StringHelpers.builderOf("Shadow(color=", ColorValue.colorToString(this.color),
                ", offset=", PackedOffset.describe(this.offset), ", blurRadius="), this.blurRadius, ")");
    }
}
