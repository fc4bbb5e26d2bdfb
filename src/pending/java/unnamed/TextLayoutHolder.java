/*
 * Wraps an Android text Layout and turns its line positions into padded coordinates. Vertical
 * queries add topPadding and bottomPadding and switch to the stored font metrics on the last line.
 * Horizontal queries go through a LineBreakInfo and add a last-line extra. The LineBreakInfo and a
 * word BreakIterator wrapper are each built on first use and cached in fields, so layout must be
 * set first and the caches belong to that layout.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class TextLayoutHolder {
   public Layout layout;
   public int bottomPadding;
   public float lastLineDescentExtra;
   public TextPaint textPaint;
   public float lastLineAscentExtra;
   public int extraPadding;
   public boolean forceRecalc;
   public Paint.FontMetricsInt fontMetrics;
   public TextUtils.TruncateAt ellipsize;
   public int lineCount;
   public int topPadding;
   public boolean trimLastLine;
   public EditableText wordBreaks;
   public boolean includePad;
   public Rect bounds;
   public LineSpan[] spans;
   public LineBreakInfo lineBreakCache;

   /**
    * With trimLastLine the height ends at the bottom of the last counted line instead of the full
    * layout height, so lineCount must be at least 1 then. Paddings 4, 6 and 0 over a layout 100
    * tall give 110.
    */
   public final int getTotalHeight() {
      boolean trimLastLine = this.trimLastLine;
      Layout lay = this.layout;
      int layoutHeight = trimLastLine
         ? lay.getLineBottom(this.lineCount - 1)
         : lay.getHeight();
      return this.topPadding + this.bottomPadding + this.extraPadding + layoutHeight;
   }

   /**
    * Only the last line carries the ascent and descent extras; other lines get 0.
    */
   public final float getLastLineExtra(int lineIdx) {
      if (lineIdx == this.lineCount - 1) {
         return this.lastLineAscentExtra + this.lastLineDescentExtra;
      }
      return 0.0f;
   }

   /**
    * Built once per holder and reused on every later call.
    */
   public final LineBreakInfo getLineBreakInfo() {
      LineBreakInfo cached = this.lineBreakCache;
      if (cached == null) {
         Layout lay = this.layout;
         LineBreakInfo result = new LineBreakInfo();
         result.layout = lay;

         ArrayList breakPositions = new ArrayList();
         int searchFrom = 0;
         while (true) {
            // Each recorded end lies one past the position found, or at the text length when the
            // search gives a negative result; the loop stops at the first end not before the text
            // length.
            int nlIndex = StringsKt.C('\n', searchFrom, 4, lay.getText());
            if (nlIndex < 0) {
               nlIndex = lay.getText().length();
            } else {
               nlIndex++;
            }
            breakPositions.add(Integer.valueOf(nlIndex));
            if (nlIndex < lay.getText().length()) {
               searchFrom = nlIndex;
            } else {
               break;
            }
         }
         result.paragraphEnds = breakPositions;

         int count = breakPositions.size();
         // One null cache slot and one false flag per paragraph, sized like the end list.
         ArrayList nullList = new ArrayList(count);
         for (int i = 0; i < count; i++) {
            nullList.add(null);
         }
         result.paragraphCache = nullList;

         result.paragraphFlags = new boolean[breakPositions.size()];

         breakPositions.size();
         VarHandle.storeStoreFence();

         this.lineBreakCache = result;
         cached = result;
      }
      return cached;
   }

   /**
    * On the last line with font metrics, the baseline is the padded line top minus ascent, which
    * is negative in FontMetricsInt, so the baseline lies below the top; otherwise the layout's
    * baseline is used. topPadding is then added.
    */
   public final float getLineBaseline(int lineIdx) {
      Paint.FontMetricsInt fm = this.fontMetrics;
      boolean isLastAndHasFm = (lineIdx == this.lineCount - 1) && fm != null;
      float rawBaseline = isLastAndHasFm
         ? getLineTopPx(lineIdx) - fm.ascent
         : (float) this.layout.getLineBaseline(lineIdx);
      return this.topPadding + rawBaseline;
   }

   /**
    * The last line with font metrics is measured from the previous line's bottom plus fm.bottom,
    * without top padding. Other lines add topPadding, and the last line also adds bottomPadding.
    */
   public final float getLineBottomPx(int lineIdx) {
      Layout lay = this.layout;
      Paint.FontMetricsInt fm = this.fontMetrics;
      int lastIdx = this.lineCount - 1;

      if (lineIdx == lastIdx && fm != null) {
         return fm.bottom + (float) lay.getLineBottom(lineIdx - 1);
      }

      int bottomPad = (lineIdx == lastIdx) ? this.bottomPadding : 0;
      return this.topPadding + (float) lay.getLineBottom(lineIdx) + bottomPad;
   }

   public final int getVisibleLineEnd(int lineIdx) {
      Layout lay = this.layout;
      ThreadLocal tlCache = ThreadLocalCache.threadLocal;

      // An end-ellipsized line reports the whole text length as its end, so its hidden text counts
      // as visible.
      boolean atEnd = lay.getEllipsisCount(lineIdx) > 0
         && this.ellipsize == TextUtils.TruncateAt.END;

      return atEnd
         ? lay.getText().length()
         : lay.getLineEnd(lineIdx);
   }

   /**
    * Returns 0 when there are no lines and caps offsets past the last counted line at that line.
    */
   public final int getClampedLine(int charOffset) {
      int maxIdx = this.lineCount - 1;
      if (this.lineCount <= 0) {
         return 0;
      }
      int lineForOffset = this.layout.getLineForOffset(charOffset);
      return lineForOffset > maxIdx ? maxIdx : lineForOffset;
   }

   public final float getLineHeight(int lineIdx) {
      float bottom = getLineBottomPx(lineIdx);
      float top = getLineTopPx(lineIdx);
      return bottom - top;
   }

   /**
    * The first line gets no top padding.
    */
   public final float getLineTopPx(int lineIdx) {
      int padding = (lineIdx == 0) ? 0 : this.topPadding;
      return padding + (float) this.layout.getLineTop(lineIdx);
   }

   /**
    * Horizontal positions come from LineBreakInfo, with the flag picking the primary or secondary
    * direction, plus the last-line extra of the clamped line.
    */
   public final float getPrimaryHorizontal(int charOffset, boolean trailing) {
      LineBreakInfo info = getLineBreakInfo();
      float primary = info.getHorizontal(charOffset, true, trailing);
      int lineIdx = getClampedLine(charOffset);
      return primary + getLastLineExtra(lineIdx);
   }

   public final float getSecondaryHorizontal(int charOffset, boolean trailing) {
      LineBreakInfo info = getLineBreakInfo();
      float secondary = info.getHorizontal(charOffset, false, trailing);
      int lineIdx = getClampedLine(charOffset);
      return secondary + getLastLineExtra(lineIdx);
   }

   /**
    * Built once and cached in wordBreaks, using the paint's text locale.
    */
   public final EditableText getWordIterator() {
      Layout lay = this.layout;
      EditableText existing = this.wordBreaks;

      if (existing != null) {
         return existing;
      }

      CharSequence text = lay.getText();
      int textLen = lay.getText().length();
      Locale locale = this.textPaint.getTextLocale();

      EditableText newIterator = new EditableText(2);
      newIterator.text = text;
      if (text.length() < 0) {
         Check.fail("input start index is outside the CharSequence");
      }
      if ((textLen < 0) || (textLen > text.length())) {
         Check.fail("input end index is outside the CharSequence");
      }
      BreakIterator bi = BreakIterator.getWordInstance(locale);
      newIterator.breakIterator = bi;
      // With start max(0, -50) the window starts at 0, and with end min(length, length + 50) it
      // ends at the text length.
      newIterator.start = Math.max(0, -50);
      newIterator.end = Math.min(text.length(), textLen + 50);
      bi.setText(new CharSequenceWindow(textLen, text));

      // barrier flush, cache store
      VarHandle.storeStoreFence();
      this.wordBreaks = newIterator;
      return newIterator;
   }
}
