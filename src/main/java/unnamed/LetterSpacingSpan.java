/*
 * Text span that applies one letter-spacing value, in ems as TextPaint takes it, both when text is
 * measured and when it is drawn, so the measured width matches what is painted.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public float letterSpacing;

   @Override
   public final void updateDrawState(TextPaint paint) {
      paint.setLetterSpacing(this.letterSpacing);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      paint.setLetterSpacing(this.letterSpacing);
   }
}
