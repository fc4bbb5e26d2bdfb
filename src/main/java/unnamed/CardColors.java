/*
 * Holds a container color and a content color as two packed longs. Two instances are equal only
 * when both longs match through Inline.ULong.equals_impl0. toString formats each value with
 * ColorsKt.colorToString.
 */
package unnamed;

import kotlin.ULong;

public final class CardColors {
  public long color;

  public long contentColor;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CardColors)) return false;
    CardColors that = (CardColors)other;
    if (!Inline.ULong.equals_impl0(this.color, that.color)) return false;
    return Inline.ULong.equals_impl0(this.contentColor, that.contentColor);
  }

  @Override
  public final int hashCode() {
    // Combines the two field hashes as hash(color) * 31 + hash(contentColor), using the same
    // fields equals compares, so equal instances always hash alike.
    return Inline.ULong.hashCode_impl(this.color) * 31 + Inline.ULong.hashCode_impl(this.contentColor);
  }

  @Override
  public final String toString() {
    String var1 = ColorsKt.colorToString(this.color);
    String var2 = ColorsKt.colorToString(this.contentColor);
    return "CardColors(color=" + var1 + ", contentColor=" + var2 + ")";
  }
}
