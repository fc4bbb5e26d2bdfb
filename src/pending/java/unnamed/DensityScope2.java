/*
 * Converts between dp, px and sp using the implementor's density and font scale. Px to dp divides
 * by density, and dp to px multiplies by it. Sp conversions use FontScaleTable's converter when
 * the font scale is at least 1.03, and scale linearly by the font scale otherwise. Packed
 * two-float sizes hold one float in the high 32 bits and one in the low 32 bits, and one fixed
 * sentinel value is passed through unchanged.
 */
package unnamed;

public interface DensityScope2 {
  float getDensity();

  float getFontScale();

  default long dpToSp(float f) {
    float[] fArr = FontScaleTable.table;
    // At a scale of 1.03 or more, a non-null converter from the table replaces the linear
    // division. Below that scale, 16 at a scale of 1.0 stays 16.
    if (getFontScale() >= 1.03f) {
      rt0 converterFor = FontScaleTable.converterFor(getFontScale());
      return LyricSettingsUtils2.packFloatBits(converterFor != null ? converterFor.a(f) : f / getFontScale(), 4294967296L);
    }
    return LyricSettingsUtils2.packFloatBits(f / getFontScale(), 4294967296L);
  }

  default float dpToPx(float f) {
    return getDensity() * f;
  }

  default float intPxToDp(int i) {
    return i / getDensity();
  }

  default long toDpSize(long j) {
    if (j != 9205357640488583168L) {
      return tk.e(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }
    return 9205357640488583168L;
  }

  default float pxToDp(float f) {
    return f / getDensity();
  }

  default float spToPx(long j) {
    if (!TextUnit3.sameRaw(TextUnit2.unitOf(j), 4294967296L)) {
      // The unit must match the one compared here, which the failure message calls Sp.
      Assertions.fail("Only Sp can convert to Px");
    }
    float[] fArr = FontScaleTable.table;
    if (getFontScale() >= 1.03f) {
      rt0 converterFor = FontScaleTable.converterFor(getFontScale());
      if (converterFor != null) {
        return converterFor.b(TextUnit2.valueOf(j));
      }
      return getFontScale() * TextUnit2.valueOf(j);
    }
    return getFontScale() * TextUnit2.valueOf(j);
  }

  default int roundToPx(float f) {
    float dpToPx = dpToPx(f);
    // Both infinities return Integer.MAX_VALUE. Other values go through Math.round, which rounds
    // half up, so 2.5 px becomes 3.
    if (Float.isInfinite(dpToPx)) {
      return Integer.MAX_VALUE;
    }
    return Math.round(dpToPx);
  }

  default long toPxSize(long j) {
    if (j != 9205357640488583168L) {
      float width = dpToPx(PackedSizes.widthOf(j));
      float height = dpToPx(PackedSizes.heightOf(j));
      // Repacks the two converted floats by raw bits, width high and height low, as toDpSize
      // unpacks them.
      return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
    return 9205357640488583168L;
  }

  default float spSizeToPx(long j) {
    if (!TextUnit3.sameRaw(TextUnit2.unitOf(j), 4294967296L)) {
      Assertions.fail("Only Sp can convert to Px");
    }
    return dpToPx(spToPx(j));
  }

  default long pxToSp(float f) {
    return dpToSp(pxToDp(f));
  }
}
