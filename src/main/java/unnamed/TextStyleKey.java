/*
 * Value key over a text paint plus text direction, break strategy and hyphenation frequency, with
 * equality defined on the paint's rendering attributes rather than on paint identity. Keys that
 * wrap different TextPaint objects are equal when size, scale, skew, letter spacing, font
 * features, flags, elegant height, locales and typeface all match.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextStyleKey {
   public TextPaint paint;
   public TextDirectionHeuristic direction;
   public int breakStrategy;
   public int hyphenationFrequency;

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      if(!(o instanceof TextStyleKey)) {
         return false;
      }
      // The integer fields are compared first as a cheap rejection before any paint getter runs;
      // both keys need a non-null paint or equals throws.
      if(this.breakStrategy != ((TextStyleKey)o).breakStrategy || this.hyphenationFrequency != ((TextStyleKey)o).hyphenationFrequency) {
         return false;
      }
      Paint ownPaint = this.paint;
      Paint otherPaint = ((TextStyleKey)o).paint;
      // Font feature settings go through TextUtils.equals and the typeface through a null check,
      // so null on both sides counts as equal; direction is compared by reference.
      return ownPaint.getTextSize() == otherPaint.getTextSize() && ownPaint.getTextScaleX() == otherPaint.getTextScaleX() && ownPaint.getTextSkewX() == otherPaint.getTextSkewX() && ownPaint.getLetterSpacing() == otherPaint.getLetterSpacing() && TextUtils.equals(ownPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) && ownPaint.getFlags() == otherPaint.getFlags() && ownPaint.isElegantTextHeight() == otherPaint.isElegantTextHeight() && ownPaint.getTextLocales().equals(otherPaint.getTextLocales()) && (ownPaint.getTypeface() == null ? otherPaint.getTypeface() == null : ownPaint.getTypeface().equals(otherPaint.getTypeface())) && this.direction == ((TextStyleKey)o).direction;
   }

   @Override
   public final int hashCode() {
      // Hashes a subset of the fields that equals compares, leaving out font feature settings, so
      // keys that differ only there share a hash.
      return Objects.hash(new Object[]{this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency});
   }

   @Override
   public final String toString() {
      Paint textPaint = this.paint;
      return "{textSize=" + textPaint.getTextSize() + ", textScaleX=" + textPaint.getTextScaleX() + ", textSkewX=" + textPaint.getTextSkewX() + ", letterSpacing=" + textPaint.getLetterSpacing() + ", elegantTextHeight=" + textPaint.isElegantTextHeight() + ", textLocale=" + textPaint.getTextLocales() + ", typeface=" + textPaint.getTypeface() + ", variationSettings=" + textPaint.getFontVariationSettings() + ", textDir=" + this.direction + ", breakStrategy=" + this.breakStrategy + ", hyphenationFrequency=" + this.hyphenationFrequency + "}";
   }
}
