/*
 * Immutable set of four colors packed as longs, for enabled and disabled backgrounds and text,
 * with value equality, a chained hash and a readable string.
 */
package unnamed;

import kotlin.ULong;

public final class TextButtonColors {
	public final long color;
	public final long disabledColor;
	public final long textColor;
	public final long disabledTextColor;

	public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
		this.color = color;
		this.disabledColor = disabledColor;
		this.textColor = textColor;
		this.disabledTextColor = disabledTextColor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TextButtonColors)) {
			return false;
		}
		TextButtonColors textButtonColors = (TextButtonColors) obj;
		return Inline.ULong.equals_impl0(this.color, textButtonColors.color) && Inline.ULong.equals_impl0(this.disabledColor, textButtonColors.disabledColor) && Inline.ULong.equals_impl0(this.textColor, textButtonColors.textColor) && Inline.ULong.equals_impl0(this.disabledTextColor, textButtonColors.disabledTextColor);
	}

	@Override
	public final int hashCode() {
		long color = this.color;
		// Chains Helpers.hashLong with multiplier 31: h = hash(color) * 31, then h =
		// (hash(disabledColor) + h) * 31, and the result is hash(disabledTextColor) +
		// (hash(textColor) + h) * 31, so each field lands in its own power of 31.
		int hash = Helpers.hashLong(this.disabledColor, Inline.ULong.hashCode_impl(color) * 31, 31);
		return Inline.ULong.hashCode_impl(this.disabledTextColor) + Helpers.hashLong(this.textColor, hash, 31);
	}

	@Override
	public final String toString() {
		String colorText = ColorsKt.colorToString(this.color);
		String disabledColorText = ColorsKt.colorToString(this.disabledColor);
		String textColorText = ColorsKt.colorToString(this.textColor);
		StringBuilder builder = Helpers.newBuilderStrings("TextButtonColors(color=", colorText, ", disabledColor=", disabledColorText, ", textColor=");
		// disabledTextColor is converted after the builder is started but appended last, keeping
		// the fields in declaration order.
		String disabledTextColorText = ColorsKt.colorToString(this.disabledTextColor);
		builder.append(textColorText);
		builder.append(", disabledTextColor=");
		builder.append(disabledTextColorText);
		builder.append(")");
		return builder.toString();
	}
}
