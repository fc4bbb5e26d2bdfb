/*
 * Draws one line of lyric text onto an Android Canvas, coloring the part left of a progress seam
 * (upcomingOffset) with one paint and the part right of it with another, and optionally shifting
 * words or single characters vertically as progress passes them. drawTextByWord is the entry
 * point: it resolves a horizontal offset, translates the canvas, then either draws flat text per
 * layout run or hands the words to drawParagraph, which splits them into ranges for drawRange and
 * drawSegment. Gradient shaders come from the make* factories and are cached in instance fields,
 * so drawing mutates this object's state from frame to frame. updateBaseline must run with the
 * current paint before drawing, since every text Y is derived from the baseline field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TextLayoutRenderer {

   /**
    * Returns paintWidth as a fraction of measuredWidth, clamped to [0.9, 1.0], and returns 0.9
    * when the measured width is zero or negative so there is no division by zero. For example 150
    * / 200 = 0.75 becomes 0.9, while 190 / 200 = 0.95 is kept. The result is the stop where the
    * single-color brightness fade starts dropping alpha.
    */
   public static float computeStopRatio(final float measuredWidth, final float paintWidth) {
      if (measuredWidth <= 0f) return 0.9f;
      return Math.min(Math.max(paintWidth / measuredWidth, 0.9f), 1.0f);
   }

   /**
    * Vertical offset from the line's middle to the text baseline. Only updateBaseline sets it, and
    * drawing code adds it to half the line height to get the text Y.
    */
   public float baseline;
   /**
    * Optional custom draw routine. When it is non-null, every text draw goes through
    * TextDrawer.drawText with it; otherwise Canvas.drawText is called directly.
    */
   public Function1 textRenderer;

   /**
    * Reused for every shader local-matrix update so that drawing does not allocate a Matrix per
    * frame. setScale overwrites its contents each time.
    */
   public final Matrix shaderMatrix = new Matrix();

   /**
    * Centers the text box vertically. Ascent is negative and descent positive, so with ascent -30
    * and descent 8 the baseline becomes -(8 - 30) / 2 = 11, and textY = lineHeight / 2 + 11 puts
    * the glyphs' midpoint on the line's middle. Call it again whenever the paint's text size or
    * typeface changes.
    */
   public final void updateBaseline(final TextPaint paint) {
      final Paint.FontMetrics fm = this.fontMetrics;
      paint.getFontMetrics(fm);
      baseline = -(fm.descent + fm.ascent) / 2f;
   }

   // ── Cached shaders (rebuilt when their inputs change) ──
   public LinearGradient horizontalGradient;
   /**
    * Alpha mask for the brightness fade. makeFadeGradient rebuilds it when the seam X moves more
    * than 0.1 px or the mid stop changes; cachedFadeWidth and cachedFadeMid hold those keys.
    */
   public LinearGradient fadeGradient;
   public ComposeShader composedShader;
   /**
    * Width key of horizontalGradient. resetShaders sets it back to -1, though the null check alone
    * already forces a rebuild.
    */
   public float cachedWidth = -1f;
   public float cachedFadeWidth = -1f;
   private float cachedFadeMid = -1f;
   /**
    * Arrays.hashCode of the color array that horizontalGradient was built from. A change in the
    * array's content, not just a new array reference, triggers a rebuild.
    */
   public int colorsHash;
   /**
    * The two input shaders that composedShader was built from, compared by reference. This works
    * because the factories return the same cached instance until their keys change.
    */
   public Shader lastStartShader;
   public Shader lastEndShader;
   // Highlight fade, cached by color and stop position
   public LinearGradient highlightGradient;
   /**
    * Color and stop keys of highlightGradient. The null check on highlightGradient ensures the
    * first call builds it, whatever these fields hold.
    */
   public int highlightColor = Integer.MIN_VALUE;
   public float highlightStop = -1f;

   /**
    * Nulling the cached shaders makes every factory rebuild on its next call, since each one tests
    * for null before comparing keys. Paints that already hold an old shader keep it until the next
    * drawTextByWord sets a new one.
    */
   public final void resetShaders() {
      horizontalGradient = null;
      fadeGradient = null;
      composedShader = null;
      lastStartShader = null;
      lastEndShader = null;
      highlightGradient = null;
      highlightColor = Integer.MIN_VALUE;
      highlightStop = -1f;
      cachedWidth = -1f;
   }

   // ── Reusable objects (allocated once) ──
   public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
   /**
    * Inputs for the two MotionSpec objects. Changing them has no effect on drawing until
    * rebuildFades is called.
    */
   public float firstFadeRatio = 0.055f;
   public float firstFadeScale = 2.8f;
   public float secondFadeRatio = 0.065f;
   public float secondFadeScale = 3.6f;
   /**
    * firstFade is used for words whose getFlag() is true and secondFade for all other words.
    * drawParagraph and drawSegment read animateByChar, liftFactor and waveFactor from these specs.
    */
   public MotionSpec firstFade = new MotionSpec(0.055f, 2.8f, true);
   public MotionSpec secondFade = new MotionSpec(0.065f, 3.6f, false);
   /**
    * With single-entry defaults, no horizontal gradient is used until setColors supplies two or
    * more colors.
    */
   public int[] primaryColors = new int[]{Color.GRAY};
   public int[] secondaryColors = new int[]{Color.WHITE};

   /**
    * Decides only whether the highlight paint gets a horizontal gradient. drawTextByWord checks
    * the length of secondaryColors separately.
    */
   public final boolean hasMultipleColors() {
      return (primaryColors.length > 1);
   }

   /**
    * Replaces both specs with new instances built from the four ratio and scale fields, so later
    * edits to those fields need another call.
    */
   public final void rebuildFades() {
      firstFade = new MotionSpec(firstFadeRatio, firstFadeScale, true);
      secondFade = new MotionSpec(secondFadeRatio, secondFadeScale, false);
   }

   /**
    * An empty array leaves the previous colors in place, so a palette can never become empty. The
    * arrays are stored as given, not copied: edits the caller makes later show up on the next
    * draw, and makeGradient detects them through the content hash.
    */
   public final void setColors(final int[] primary, final int[] secondary) {
      if (!(primary.length == 0)) primaryColors = primary;
      if (!(secondary.length == 0)) secondaryColors = secondary;
   }

   /**
    * Draws one lyric line. The canvas is translated by the resolved X offset. Then either the
    * whole line is drawn in baseTextPaint (splitOnBrightnessChange) and the method returns, or
    * highlightPaint covers x from upcomingOffset rightward and, when upcomingOffset > 0,
    * brightnessPaint covers 0 to upcomingOffset. drawAllWords sends both passes through
    * drawParagraph for per-word lift; otherwise text is drawn flat, per layout run when lineLayout
    * is given. With noHighlight, the highlight covers the whole line and the brightness paint
    * fades out toward the seam instead of being cut.
    */
   public final void drawTextByWord(
           Canvas canvas,
           LyricModel line,
           final int viewWidth, final int lineHeight,
           final float startOffset, final boolean skipAlignment, final float upcomingOffset,
           final boolean noHighlight, final boolean splitOnBrightnessChange,
           final boolean drawAllWords, final boolean alignCenter, final boolean rightAlign,
           final TextPaint highlightPaint, final TextPaint brightnessPaint, final TextPaint baseTextPaint,
           LineLayout lineLayout, Float offsetOverride
   ) {
      // Local alias of the shared matrix. The single-color brightness fade writes its scale into
      // it.
      final Matrix shaderMatrix = this.shaderMatrix;

      final float lineBottom = lineHeight;
      // Vertical center of the line plus the baseline offset. Every draw in this method and in
      // drawParagraph uses this same Y.
      final float textY = lineBottom / 2f + baseline;

      // Save count for all translate().
      final int translateCount = canvas.save();
      // Everything below runs inside this try, so the finally restores to translateCount. That
      // undoes the offset translate and any nested saves, even on the early returns.
      try {
         // ── Resolve X offset ──
         float xOffset = startOffset;
         // Precedence is offsetOverride first, then skipAlignment (which keeps startOffset), then
         // rightAlign, alignCenter and isAligned in that order. For viewWidth 1000 and measured
         // width 600, centering gives 200, and right or aligned placement gives 400. When no flag
         // is set the offset is 0, so startOffset survives only when skipAlignment is true.
         if (offsetOverride != null) {
            xOffset = offsetOverride;
         } else if (!skipAlignment) {
            xOffset = (rightAlign ? (viewWidth - line.getMeasuredWidth())
                    : (alignCenter ? (viewWidth - line.getMeasuredWidth()) / 2f
                    : (line.isAligned() ? (viewWidth - line.getMeasuredWidth()) : 0f)));
         }
         // All later coordinates, including upcomingOffset and every clip rectangle, are relative
         // to this translated origin.
         canvas.translate(xOffset, 0f);

         // ── Whole line in the base paint, nothing else ──
         if (splitOnBrightnessChange) {
            final String line2 = line.getText();
            // An empty line draws nothing. The return still passes through the outer finally.
            if (line2.length() == 0) return;
            // Without a layout, the line is drawn as one piece starting at x 0.
            if (lineLayout == null) {
               final Function1 renderer = textRenderer;
               if (renderer != null) {
                  TextDrawer.drawText(canvas, line2, 0f, textY, baseTextPaint, renderer);
               } else {
                  canvas.drawText(line2, 0f, textY, baseTextPaint);
               }
               return;
            }
            // Each run is drawn at its own horizontal offset. Runs with end <= start are skipped,
            // since substring would return an empty string or throw.
            final Iterator iterator = lineLayout.runs.iterator();
            while (iterator.hasNext()) {
               final TextRun run = (TextRun) iterator.next();
               if (run.end() <= run.start()) continue;
               // A save per run keeps the run's translate from leaking into the next run; the
               // finally below restores it.
               final int saved = canvas.save();
               canvas.translate(run.offset(), 0f);
               try {
                  final ShadowBoundary shadow = lineLayout.shadow;
                  // The run is drawn in one piece unless a shadow range exists and lies fully
                  // inside [run.start, run.end). A shadow that straddles runs is ignored for this
                  // run.
                  if (shadow == null || shadow.getRange().startIndex() < run.start()
                          || shadow.getRange().endIndex() > run.end()) {
                     final String substr = line2.substring(run.start(), run.end());
                     final float localX = run.x();
                     final Function1 renderer = textRenderer;
                     if (renderer != null) {
                        TextDrawer.drawText(canvas, substr, localX, textY, baseTextPaint, renderer);
                     } else {
                        canvas.drawText(substr, localX, textY, baseTextPaint);
                     }
                  } else {
                     // Shadow boundary inside the run — split for gradient alpha
                     final SeamFade alphaSeam = lineLayout.seamFade(xOffset, run.offset());
                     // Text before the shadow keeps its run.x position. The shadow text and the
                     // text after it use the shadow range's own startX and endX instead.
                     if (shadow.getRange().startIndex() > run.start()) {
                        final String left = line2.substring(run.start(), shadow.getRange().startIndex());
                        final float leftX = run.x();
                        final Function1 renderer = textRenderer;
                        if (renderer != null) {
                           TextDrawer.drawText(canvas, left, leftX, textY, baseTextPaint, renderer);
                        } else {
                           canvas.drawText(left, leftX, textY, baseTextPaint);
                        }
                     }
                     final String shadowText = line2.substring(
                             shadow.getRange().startIndex(), shadow.getRange().endIndex());
                     final float shadowX = shadow.getRange().startX;
                     // When the seam is null, the shadow text is drawn plainly, like the rest of
                     // the run.
                     if (alphaSeam == null) {
                        final Function1 renderer = textRenderer;
                        if (renderer != null) {
                           TextDrawer.drawText(canvas, shadowText, shadowX, textY, baseTextPaint, renderer);
                        } else {
                           canvas.drawText(shadowText, shadowX, textY, baseTextPaint);
                        }
                     } else {
                        final int ts = canvas.save();
                        // The ±100000 bounds leave the clip open on all sides but one. With
                        // majorityLeft, only what lies left of seamLocalX is kept; otherwise only
                        // what lies right of it.
                        if (alphaSeam.majorityLeft) {
                           canvas.clipRect(-100000f, -100000f, alphaSeam.getSeamLocalX(), 100000f);
                        } else {
                           canvas.clipRect(alphaSeam.getSeamLocalX(), -100000f, 100000f, 100000f);
                        }
                        final int savedAlpha = baseTextPaint.getAlpha();
                        // Scales the paint's current alpha by the seam alpha and clamps the result
                        // to 0..255. With alpha 255 and seam alpha 0.5, the shadow text is drawn
                        // at 127.
                        baseTextPaint.setAlpha(RangesKt.coerceIn((int) ((float) savedAlpha * alphaSeam.alpha), 0, 255));
                        try {
                           final Function1 renderer = textRenderer;
                           if (renderer != null) {
                              TextDrawer.drawText(canvas, shadowText, shadowX, textY, baseTextPaint, renderer);
                           } else {
                              canvas.drawText(shadowText, shadowX, textY, baseTextPaint);
                           }
                        } finally {
                           // The paint is shared with the other passes, so its alpha is put back
                           // before anything else draws, and the clip save is unwound.
                           baseTextPaint.setAlpha(savedAlpha);
                           canvas.restoreToCount(ts);
                        }
                     }
                     // Remaining non-shadow run portion
                     if (shadow.getRange().endIndex() < run.end()) {
                        // The tail after the shadow, positioned at the shadow's endX.
                        final String rightText = line2.substring(shadow.getRange().endIndex(), run.end());
                        final float rightX = shadow.getRange().endX;
                        final Function1 renderer = textRenderer;
                        if (renderer != null) {
                           TextDrawer.drawText(canvas, rightText, rightX, textY, baseTextPaint, renderer);
                        } else {
                           canvas.drawText(rightText, rightX, textY, baseTextPaint);
                        }
                     }
                  }
               } finally {
                  // Undoes the run translate and any clip left over from this run.
                  canvas.restoreToCount(saved);
               }
            }
            // Returns before the highlight setup, so the highlight and brightness paints are
            // untouched in this mode.
            return;
         }

         // ── Highlight paint ──
         if (hasMultipleColors()) {
            // The gradient spans the full measured width from the translated origin, so its color
            // stops follow the text rather than the view. With a single primary color the shader
            // is cleared, and the paint's own color is used.
            highlightPaint.setShader(makeGradient(line.getMeasuredWidth(), primaryColors));
         } else {
            highlightPaint.setShader(null);
         }

         if (drawAllWords) {
            // progressX is the seam. The drawn band is the whole line when noHighlight is set;
            // otherwise it runs from the seam to Float.MAX_VALUE, which leaves the right side
            // open.
            drawParagraph(canvas, line, upcomingOffset, noHighlight ? 0f : upcomingOffset,
                    Float.MAX_VALUE, lineHeight,
                    textY, highlightPaint, lineLayout, xOffset);
         } else if (noHighlight) {
            // Whole line in the highlight paint, unclipped
            final String line2 = line.getText();
            // Uses the same run and shadow splitting as the base-paint mode above, but with
            // highlightPaint and no clip at the seam.
            if (!(line2.length() == 0)) {
               if (lineLayout == null) {
                  final Function1 renderer = textRenderer;
                  if (renderer != null) {
                     TextDrawer.drawText(canvas, line2, 0f, textY, highlightPaint, renderer);
                  } else {
                     canvas.drawText(line2, 0f, textY, highlightPaint);
                  }
               } else {
                  final Iterator iterator = lineLayout.runs.iterator();
                  while (iterator.hasNext()) {
                     final TextRun run = (TextRun) iterator.next();
                     if (run.end() <= run.start()) continue;
                     final int saved = canvas.save();
                     canvas.translate(run.offset(), 0f);
                     try {
                        final ShadowBoundary shadow = lineLayout.shadow;
                        if (shadow == null || shadow.getRange().startIndex() < run.start()
                                || shadow.getRange().endIndex() > run.end()) {
                           final String substr = line2.substring(run.start(), run.end());
                           final float localX = run.x();
                           final Function1 renderer = textRenderer;
                           if (renderer != null) {
                              TextDrawer.drawText(canvas, substr, localX, textY, highlightPaint, renderer);
                           } else {
                              canvas.drawText(substr, localX, textY, highlightPaint);
                           }
                        } else {
                           // Shadow boundary inside the run — split for gradient alpha
                           final SeamFade alphaSeam = lineLayout.seamFade(xOffset, run.offset());
                           if (shadow.getRange().startIndex() > run.start()) {
                              final String left = line2.substring(run.start(), shadow.getRange().startIndex());
                              final float leftX = run.x();
                              final Function1 renderer = textRenderer;
                              if (renderer != null) {
                                 TextDrawer.drawText(canvas, left, leftX, textY, highlightPaint, renderer);
                              } else {
                                 canvas.drawText(left, leftX, textY, highlightPaint);
                              }
                           }
                           final String shadowText = line2.substring(
                                   shadow.getRange().startIndex(), shadow.getRange().endIndex());
                           final float shadowX = shadow.getRange().startX;
                           if (alphaSeam == null) {
                              final Function1 renderer = textRenderer;
                              if (renderer != null) {
                                 TextDrawer.drawText(canvas, shadowText, shadowX, textY, highlightPaint, renderer);
                              } else {
                                 canvas.drawText(shadowText, shadowX, textY, highlightPaint);
                              }
                           } else {
                              final int ts = canvas.save();
                              if (alphaSeam.majorityLeft) {
                                 canvas.clipRect(-100000f, -100000f, alphaSeam.getSeamLocalX(), 100000f);
                              } else {
                                 canvas.clipRect(alphaSeam.getSeamLocalX(), -100000f, 100000f, 100000f);
                              }
                              final int savedAlpha = highlightPaint.getAlpha();
                              // Same alpha scaling as in the base-paint branch; the finally below
                              // restores it.
                              highlightPaint.setAlpha(RangesKt.coerceIn((int) ((float) savedAlpha * alphaSeam.alpha), 0, 255));
                              try {
                                 final Function1 renderer = textRenderer;
                                 if (renderer != null) {
                                    TextDrawer.drawText(canvas, shadowText, shadowX, textY, highlightPaint, renderer);
                                 } else {
                                    canvas.drawText(shadowText, shadowX, textY, highlightPaint);
                                 }
                              } finally {
                                 highlightPaint.setAlpha(savedAlpha);
                                 canvas.restoreToCount(ts);
                              }
                           }
                           // Remaining non-shadow run portion
                           if (shadow.getRange().endIndex() < run.end()) {
                              final String rightText = line2.substring(shadow.getRange().endIndex(), run.end());
                              final float rightX = shadow.getRange().endX;
                              final Function1 renderer = textRenderer;
                              if (renderer != null) {
                                 TextDrawer.drawText(canvas, rightText, rightX, textY, highlightPaint, renderer);
                              } else {
                                 canvas.drawText(rightText, rightX, textY, highlightPaint);
                              }
                           }
                        }
                     } finally {
                        canvas.restoreToCount(saved);
                     }
                  }
               }
            }
         } else {
            // Highlight paint only right of the seam
            final String line2 = line.getText();
            // The normal case: the highlight is drawn only where x >= upcomingOffset. Each piece
            // gets its own save and clip, so clips never accumulate across pieces.
            if (!(line2.length() == 0)) {
               if (lineLayout == null) {
                  final int cs = canvas.save();
                  try {
                     // The right edge is Float.MAX_VALUE and the bottom is lineBottom, so anything
                     // drawn below lineHeight is cut off.
                     canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                     final Function1 renderer = textRenderer;
                     if (renderer != null) {
                        TextDrawer.drawText(canvas, line2, 0f, textY, highlightPaint, renderer);
                     } else {
                        canvas.drawText(line2, 0f, textY, highlightPaint);
                     }
                  } finally {
                     canvas.restoreToCount(cs);
                  }
               } else {
                  final Iterator iterator = lineLayout.runs.iterator();
                  while (iterator.hasNext()) {
                     final TextRun run = (TextRun) iterator.next();
                     if (run.end() <= run.start()) continue;
                     final int saved = canvas.save();
                     canvas.translate(run.offset(), 0f);
                     try {
                        final ShadowBoundary shadow = lineLayout.shadow;
                        // The test here is written the other way round from the unclipped
                        // branches. The shadow split happens when the shadow lies fully inside the
                        // run; otherwise the else branch draws the whole run.
                        if (shadow != null && shadow.getRange().startIndex() >= run.start()
                                && shadow.getRange().endIndex() <= run.end()) {
                           // May be null. It only changes how the shadow piece is drawn.
                           final SeamFade alphaSeam = lineLayout.seamFade(xOffset, run.offset());
                           // Non-shadow part
                           if (shadow.getRange().startIndex() > run.start()) {
                              final String left = line2.substring(run.start(), shadow.getRange().startIndex());
                              final float leftX = run.x();
                              final int cs = canvas.save();
                              try {
                                 canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                                 final Function1 renderer = textRenderer;
                                 if (renderer != null) {
                                    TextDrawer.drawText(canvas, left, leftX, textY, highlightPaint, renderer);
                                 } else {
                                    canvas.drawText(left, leftX, textY, highlightPaint);
                                 }
                              } finally {
                                 canvas.restoreToCount(cs);
                              }
                           }
                           // Shadow part
                           final String shadowText = line2.substring(
                                   shadow.getRange().startIndex(), shadow.getRange().endIndex());
                           final float shadowX = shadow.getRange().startX;
                           if (alphaSeam == null) {
                              final int cs = canvas.save();
                              try {
                                 canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                                 final Function1 renderer = textRenderer;
                                 if (renderer != null) {
                                    TextDrawer.drawText(canvas, shadowText, shadowX, textY, highlightPaint, renderer);
                                 } else {
                                    canvas.drawText(shadowText, shadowX, textY, highlightPaint);
                                 }
                              } finally {
                                 canvas.restoreToCount(cs);
                              }
                           } else {
                              final int ts = canvas.save();
                              if (alphaSeam.majorityLeft) {
                                 canvas.clipRect(-100000f, -100000f, alphaSeam.getSeamLocalX(), 100000f);
                              } else {
                                 canvas.clipRect(alphaSeam.getSeamLocalX(), -100000f, 100000f, 100000f);
                              }
                              final int savedAlpha = highlightPaint.getAlpha();
                              highlightPaint.setAlpha(RangesKt.coerceIn((int) ((float) savedAlpha * alphaSeam.alpha), 0, 255));
                              try {
                                 // Two clips are active here: the seam half-plane from above and
                                 // this x >= upcomingOffset band. The shadow text shows only where
                                 // they intersect.
                                 final int cs = canvas.save();
                                 try {
                                    canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                                    final Function1 renderer = textRenderer;
                                    if (renderer != null) {
                                       TextDrawer.drawText(canvas, shadowText, shadowX, textY, highlightPaint, renderer);
                                    } else {
                                       canvas.drawText(shadowText, shadowX, textY, highlightPaint);
                                    }
                                 } finally {
                                    canvas.restoreToCount(cs);
                                 }
                              } finally {
                                 highlightPaint.setAlpha(savedAlpha);
                                 canvas.restoreToCount(ts);
                              }
                           }
                           // Remaining non-shadow run portion
                           if (shadow.getRange().endIndex() < run.end()) {
                              final String rightText = line2.substring(shadow.getRange().endIndex(), run.end());
                              final float rightX = shadow.getRange().endX;
                              final int cs = canvas.save();
                              try {
                                 canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                                 final Function1 renderer = textRenderer;
                                 if (renderer != null) {
                                    TextDrawer.drawText(canvas, rightText, rightX, textY, highlightPaint, renderer);
                                 } else {
                                    canvas.drawText(rightText, rightX, textY, highlightPaint);
                                 }
                              } finally {
                                 canvas.restoreToCount(cs);
                              }
                           }
                        } else {
                           // With no contained shadow, the run is drawn whole, still limited to
                           // the area right of the seam.
                           final String substr = line2.substring(run.start(), run.end());
                           final float localX = run.x();
                           final int cs = canvas.save();
                           try {
                              canvas.clipRect(upcomingOffset, 0f, Float.MAX_VALUE, lineBottom);
                              final Function1 renderer = textRenderer;
                              if (renderer != null) {
                                 TextDrawer.drawText(canvas, substr, localX, textY, highlightPaint, renderer);
                              } else {
                                 canvas.drawText(substr, localX, textY, highlightPaint);
                              }
                           } finally {
                              canvas.restoreToCount(cs);
                           }
                        }
                     } finally {
                        canvas.restoreToCount(saved);
                     }
                  }
               }
            }
         }

         // ── Brightness paint left of the seam ──
         if (upcomingOffset > 0f) {
            // The brightness pass runs only when the seam is right of the origin. With the seam at
            // 0 or less, only the highlight pass draws.
            if (noHighlight) {
               // Fade the brightness paint out towards the seam
               if (secondaryColors.length > 1) {
                  // With several secondary colors, the color gradient is masked by the fade
                  // gradient using DST_IN. The result keeps the gradient's colors with the fade's
                  // alpha, so the brightness text turns transparent toward the seam.
                  brightnessPaint.setShader(makeComposedShader(
                          makeGradient(line.getMeasuredWidth(), secondaryColors),
                          makeFadeGradient(line.getMeasuredWidth(), upcomingOffset)));
               } else {
                  // In the single-color case, the paint's own color is faded instead of a
                  // multi-color gradient.
                  final int color = brightnessPaint.getColor();
                  final Shader shader = makeHighlightGradient(
                          computeStopRatio(line.getMeasuredWidth(), upcomingOffset), color);
                  // The highlight gradient runs from x 0 to x 1; scaling x by upcomingOffset
                  // stretches it to end at the seam. For measured width 400 and seam 300, the stop
                  // ratio is 0.9, so the color stays solid up to x 270 and reaches zero alpha at
                  // 300.
                  shaderMatrix.setScale(upcomingOffset, 1f);
                  shader.setLocalMatrix(shaderMatrix);
                  brightnessPaint.setShader(shader);
               }
            } else {
               if (secondaryColors.length > 1) {
                  // Without noHighlight, the clip below cuts the brightness paint hard at the
                  // seam, so no fade shader is set.
                  brightnessPaint.setShader(makeGradient(line.getMeasuredWidth(), secondaryColors));
               } else {
                  brightnessPaint.setShader(null);
               }
            }

            if (drawAllWords) {
               // Brightness words are limited to the band from 0 to upcomingOffset and use the
               // same progress position as the highlight pass.
               drawParagraph(canvas, line, upcomingOffset, 0f, upcomingOffset, lineHeight,
                       textY, brightnessPaint, lineLayout, xOffset);
            } else {
               final String line2 = line.getText();
               if (!(line2.length() == 0)) {
                  if (lineLayout == null) {
                     final int cs = canvas.save();
                     try {
                        // Only the part left of the seam is drawn. In the normal case this meets
                        // the highlight's clip, which starts at the seam, so the two passes join
                        // at upcomingOffset without overlapping.
                        canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                        final Function1 renderer = textRenderer;
                        if (renderer != null) {
                           TextDrawer.drawText(canvas, line2, 0f, textY, brightnessPaint, renderer);
                        } else {
                           canvas.drawText(line2, 0f, textY, brightnessPaint);
                        }
                     } finally {
                        canvas.restoreToCount(cs);
                     }
                  } else {
                     final Iterator iterator = lineLayout.runs.iterator();
                     while (iterator.hasNext()) {
                        final TextRun run = (TextRun) iterator.next();
                        if (run.end() <= run.start()) continue;
                        final int saved = canvas.save();
                        canvas.translate(run.offset(), 0f);
                        try {
                           final ShadowBoundary shadow = lineLayout.shadow;
                           // Same splitting as the clipped highlight branch, but each piece is
                           // clipped to 0..upcomingOffset.
                           if (shadow != null && shadow.getRange().startIndex() >= run.start()
                                   && shadow.getRange().endIndex() <= run.end()) {
                              final SeamFade shadowAs = lineLayout.seamFade(xOffset, run.offset());
                              // Non-shadow part
                              if (shadow.getRange().startIndex() > run.start()) {
                                 final String left = line2.substring(run.start(), shadow.getRange().startIndex());
                                 final float clipX1 = run.x();
                                 final int cs = canvas.save();
                                 try {
                                    canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                                    final Function1 renderer = textRenderer;
                                    if (renderer != null) {
                                       TextDrawer.drawText(canvas, left, clipX1, textY, brightnessPaint, renderer);
                                    } else {
                                       canvas.drawText(left, clipX1, textY, brightnessPaint);
                                    }
                                 } finally {
                                    canvas.restoreToCount(cs);
                                 }
                              }
                              // Shadow part
                              final String shadowText = line2.substring(
                                      shadow.getRange().startIndex(), shadow.getRange().endIndex());
                              final float shadowX = shadow.getRange().startX;
                              if (shadowAs == null) {
                                 final int cs = canvas.save();
                                 try {
                                    canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                                    final Function1 renderer = textRenderer;
                                    if (renderer != null) {
                                       TextDrawer.drawText(canvas, shadowText, shadowX, textY, brightnessPaint, renderer);
                                    } else {
                                       canvas.drawText(shadowText, shadowX, textY, brightnessPaint);
                                    }
                                 } finally {
                                    canvas.restoreToCount(cs);
                                 }
                              } else {
                                 final int ts = canvas.save();
                                 if (shadowAs.majorityLeft) {
                                    canvas.clipRect(-100000f, -100000f, shadowAs.getSeamLocalX(), 100000f);
                                 } else {
                                    canvas.clipRect(shadowAs.getSeamLocalX(), -100000f, 100000f, 100000f);
                                 }
                                 final int savedAlpha = brightnessPaint.getAlpha();
                                 // The same shadow alpha scaling again; the finally below restores
                                 // the brightness paint's alpha.
                                 brightnessPaint.setAlpha(RangesKt.coerceIn((int) ((float) savedAlpha * shadowAs.alpha), 0, 255));
                                 try {
                                    final int cs = canvas.save();
                                    try {
                                       canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                                       final Function1 renderer = textRenderer;
                                       if (renderer != null) {
                                          TextDrawer.drawText(canvas, shadowText, shadowX, textY, brightnessPaint, renderer);
                                       } else {
                                          canvas.drawText(shadowText, shadowX, textY, brightnessPaint);
                                       }
                                    } finally {
                                       canvas.restoreToCount(cs);
                                    }
                                 } finally {
                                    brightnessPaint.setAlpha(savedAlpha);
                                    canvas.restoreToCount(ts);
                                 }
                              }
                              // Remaining non-shadow run portion
                              if (shadow.getRange().endIndex() < run.end()) {
                                 final String rightText = line2.substring(shadow.getRange().endIndex(), run.end());
                                 final float rightX = shadow.getRange().endX;
                                 final int cs = canvas.save();
                                 try {
                                    canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                                    final Function1 renderer = textRenderer;
                                    if (renderer != null) {
                                       TextDrawer.drawText(canvas, rightText, rightX, textY, brightnessPaint, renderer);
                                    } else {
                                       canvas.drawText(rightText, rightX, textY, brightnessPaint);
                                    }
                                 } finally {
                                    canvas.restoreToCount(cs);
                                 }
                              }
                           } else {
                              final String substr = line2.substring(run.start(), run.end());
                              final float localX = run.x();
                              final int cs = canvas.save();
                              try {
                                 canvas.clipRect(0f, 0f, upcomingOffset, lineBottom);
                                 final Function1 renderer = textRenderer;
                                 if (renderer != null) {
                                    TextDrawer.drawText(canvas, substr, localX, textY, brightnessPaint, renderer);
                                 } else {
                                    canvas.drawText(substr, localX, textY, brightnessPaint);
                                 }
                              } finally {
                                 canvas.restoreToCount(cs);
                              }
                           }
                        } finally {
                           canvas.restoreToCount(saved);
                        }
                     }
                  }
               }
            }
         }
      } finally {
         // Matches the save at the top. After this, the canvas matrix and clip are as the caller
         // left them.
         canvas.restoreToCount(translateCount);
      }
   }

   /**
    * Draw the chars [startIdx, endIdx) of a word as one segment; the seam fade is only
    * looked up when the range lies in the shadow and a layout exists.
    */
   public static final void drawRange(
           final TextLayoutRenderer owner,
           final Canvas canvas, final LyricWord2 word,
           final float progressX, final float clipStart, final float clipEnd,
           final int lineHeight, final float textY, final TextPaint paint,
           final MotionSpec fadeSpec, final LineLayout lineLayout,
           final float xOffset,
           final int startIdx, final int endIdx,
           final float runX, final boolean hasShadow) {
      // An empty or reversed range draws nothing.
      if (endIdx <= startIdx) return;
      // The pen X is the start of the first char in the range, and the horizontal shift is the
      // run's layout offset. getStartX and getTotalWidth are passed as the segment bounds that set
      // the lift center and the clip.
      owner.drawSegment(canvas, word.text, startIdx, endIdx,
              word.charStarts[startIdx],
              word.getStartX(), word.getTotalWidth(),
              progressX, clipStart, clipEnd, lineHeight, textY, paint, fadeSpec,
              runX, hasShadow && lineLayout != null ? lineLayout.seamFade(xOffset, runX) : null);
   }

   /**
    * Draw a range/segment with Y vertical lift and optional shadow gradient alpha.
    * @param text full text string
    * @param from start char index
    * @param to end char index (exclusive)
    * @param originX pen X for drawText
    * @param clipXMin start of the segment (for Y lift centering and clipping)
    * @param clipXMax end of the segment (for Y lift centering and clipping)
    * @param progressX current progress position driving the lift
    * @param boundStart left clip bound
    * @param boundEnd right clip bound
    * @param fade motion spec for Y lift
    * @param ampX horizontal translation applied before drawing
    * @param as alpha seam for shadow gradient fade
    */
   public final void drawSegment(
           Canvas canvas, String text, int from, int to, float originX,
           float clipXMin, float clipXMax, float progressX, float boundStart, float boundEnd,
           int lineHeight, float textY, TextPaint colorPaint, final MotionSpec fade,
           float ampX, SeamFade as) {
      // Nothing is drawn when the segment lies wholly outside [boundStart, boundEnd]. A segment
      // that only touches an edge counts as outside.
      if (clipXMax <= boundStart || clipXMin >= boundEnd) return;

      // The clip is the intersection of the segment and the bounds. For example, a segment from 40
      // to 120 with bounds from 100 to MAX_VALUE clips to 100..120.
      final float clipX0 = RangesKt.coerceAtLeast(clipXMin, boundStart);
      final float clipX1 = RangesKt.coerceAtMost(clipXMax, boundEnd);

      // Vertical lift: quintic ease on how far progressX is past the segment centre
      final float fontSize = colorPaint.getTextSize();
      // The largest vertical offset, proportional to the text size so that it scales with the
      // font.
      final float lift = fade.liftFactor * fontSize;
      final float segCenter = (clipXMin + clipXMax) / 2f;
      // Worked case: text size 40, waveFactor 1 and liftFactor 0.05 give a lift of 2. With
      // progressX 20 px past the segment center, the ratio is 0.5, so progress is 0.5, ease is
      // 0.03125 and rise is 0.0625. At or before the center, progress is 1 and the full lift
      // applies; from 40 px past the center, the rise is 0.
      final float progress = 1f - RangesKt.coerceIn((progressX - segCenter) / (fontSize * fade.waveFactor), 0f, 1f);
      final float ease = progress * progress * progress * progress * progress;
      // (1 - (1 - ease)) equals ease, so the rise runs from the full lift down to 0.
      final float rise = (1f - (1f - ease)) * lift;
      // A positive rise moves the glyphs down, since canvas Y grows downward.
      final float pivotY = textY + rise;

      final int sc = canvas.save();
      try {
         // The shift is applied before clipping, so clipX0 and clipX1 are measured in the shifted
         // coordinates.
         canvas.translate(ampX, 0f);

         if (as == null) {
            // No seam: standard clip
            canvas.clipRect(clipX0, 0f, clipX1, lineHeight);
            // The custom renderer takes a String, so a substring is made here. The direct path
            // passes the range to Canvas.drawText and allocates nothing.
            final Function1 renderer = textRenderer;
            if (renderer != null) {
               TextDrawer.drawText(canvas, text.substring(from, to), originX, pivotY, colorPaint, renderer);
            } else {
               canvas.drawText(text, from, to, originX, pivotY, colorPaint);
            }
            // Returning inside the try still runs the finally that restores to sc.
            return;
         }

         // Clip to one side of the seam and fade the alpha
         final int ts = canvas.save();
         // The same half-plane clip as in drawTextByWord, measured after the ampX shift.
         final float seamX = as.seamLocalX;
         if (as.majorityLeft) {
            canvas.clipRect(-100000f, -100000f, seamX, 100000f);
         } else {
            canvas.clipRect(seamX, -100000f, 100000f, 100000f);
         }
         final int savedAlpha = colorPaint.getAlpha();
         // Alpha is scaled and clamped, for example 200 × 0.25 = 50, and the finally restores it.
         colorPaint.setAlpha(RangesKt.coerceIn((int) ((float) savedAlpha * as.alpha), 0, 255));
         try {
            // The segment clip stacks on the seam clip. Only the part of the range that is on the
            // chosen seam side and inside the bounds is drawn.
            canvas.clipRect(clipX0, 0f, clipX1, lineHeight);
            final Function1 renderer = textRenderer;
            if (renderer != null) {
               TextDrawer.drawText(canvas, text.substring(from, to), originX, pivotY, colorPaint, renderer);
            } else {
               canvas.drawText(text, from, to, originX, pivotY, colorPaint);
            }
         } finally {
            // Alpha is reset before the restore to ts, and then the outer finally drops the ampX
            // translate.
            colorPaint.setAlpha(savedAlpha);
            canvas.restoreToCount(ts);
         }
      } finally {
         canvas.restoreToCount(sc);
      }
   }

   /**
    * Draws every word of the line with vertical lift, limited to the band from bStartInLine to
    * bEndInLine. progressX sets how far each word or char has moved toward or settled from its
    * lifted position.
    */
   public final void drawParagraph(
           Canvas canvas, LyricModel line,
           final float progressX, final float bStartInLine, final float bEndInLine,
           final int lineHeight,
           final float textY, final TextPaint somePaint, LineLayout lineLayout, float xOffset) {
      for (final LyricWord2 w : (List<LyricWord2>) line.getWords()) {
         final boolean wordLit = w.getFlag();
         final String text = w.text;
         final float[] letterEnds = w.charEnds;
         final float[] letterStarts = w.charStarts;
         // getFlag picks the spec, and the spec's animateByChar picks the path below.
         final MotionSpec fade = wordLit ? firstFade : secondFade;

         // Word-level path: a word is drawn as a few ranges rather than char by char. A new range
         // starts wherever the layout offset or the shadow overlap changes.
         if (!fade.animateByChar) {
            // Word-level animation: draw runs of chars sharing a layout offset and shadow state
            if (lineLayout == null) {
               // With no layout, the whole word is one range, with no horizontal shift and no seam
               // fade.
               drawRange(this, canvas, w, progressX, bStartInLine, bEndInLine, lineHeight, textY,
                       somePaint, fade, lineLayout, xOffset, 0, text.length(), 0f, false);
               continue;
            }
            // A word with no char positions draws nothing in this path.
            if (letterStarts.length == 0) continue;
            final ShadowBoundary tsb = lineLayout.shadow;
            final RangeBounds sb = tsb != null ? tsb.range : null;
            // offsetAt maps a char's start X to the layout offset used to shift it. Chars with
            // equal results share a range.
            float runX = lineLayout.offsetAt(letterStarts[0]);
            // A char counts as in the shadow when it overlaps the range [startX, endX) by a
            // positive width. A char that ends exactly at startX, or starts exactly at endX, does
            // not count.
            boolean isSh = sb != null
                    && letterEnds[0] > sb.startX && letterStarts[0] < sb.endX;
            int runStart = 0;
            final int count = letterStarts.length;
            for (int ci = 1; ci < count; ci++) {
               final float cx = lineLayout.offsetAt(letterStarts[ci]);
               final boolean csh = sb != null
                       && letterEnds[ci] > sb.startX
                       && letterStarts[ci] < sb.endX;
               // Example: offsets 0, 0, 12, 12 with shadow flags false, false, false, true give
               // the ranges [0, 2), [2, 3) and [3, 4). The last range is drawn after the loop.
               if (cx != runX || csh != isSh) {
                  drawRange(this, canvas, w, progressX, bStartInLine, bEndInLine, lineHeight, textY,
                          somePaint, fade, lineLayout, xOffset, runStart, ci, runX, isSh);
                  runStart = ci;
                  runX = cx;
                  isSh = csh;
               }
            }
            // Final run
            drawRange(this, canvas, w, progressX, bStartInLine, bEndInLine, lineHeight, textY,
                    somePaint, fade, lineLayout, xOffset, runStart, letterStarts.length, runX, isSh);
         } else {
            // Per-character animation
            final int count = w.chars.length;
            // Per-char path: each char is its own segment, bounded by its start and end X, so the
            // lift is computed from each char's center. charStarts and charEnds must hold at least
            // chars.length entries, and text index ci is drawn for char ci.
            for (int ci = 0; ci < count; ci++) {
               final float cx = letterStarts[ci];
               final float cr = letterEnds[ci];
               // Without a layout, chars are not shifted.
               final float charX = lineLayout != null ? lineLayout.offsetAt(cx) : 0f;
               final SeamFade cas;
               if (lineLayout != null && lineLayout.shadow != null) {
                  final RangeBounds sb = lineLayout.shadow.range;
                  // The same strict overlap test as the word path. Only chars that touch the
                  // shadow get a seam fade.
                  if (!(cr <= sb.startX) && !(cx >= sb.endX)) {
                     cas = lineLayout.seamFade(xOffset, charX);
                  } else {
                     cas = null;
                  }
               } else {
                  cas = null;
               }
               // The char's start X serves as both the pen X and the left bound, and its layout
               // offset is the ampX shift.
               drawSegment(canvas, text, ci, ci + 1,
                       cx, cx, cr, progressX, bStartInLine, bEndInLine, lineHeight, textY,
                       somePaint, fade, charX, cas);
            }
         }
      }
   }

   // ── Shader factories ──

   public final LinearGradient makeFadeGradient(final float textWidth, final float seamX) {
      // mid is seamX as a fraction of textWidth, but never below 0.9, so at least the first 90% of
      // the fade span stays opaque. For example, textWidth 500 and seamX 300 give 0.6, which is
      // raised to 0.9, so alpha falls between x 270 and x 300.
      final float mid = Math.max(seamX / textWidth, 0.9f);
      // The cache key is seamX, within 0.1 px, and the mid stop.
      if (fadeGradient == null || Math.abs(cachedFadeWidth - seamX) > 0.1f || cachedFadeMid != mid) {
         // Only the alpha matters here. The gradient ends at seamX in transparent black and serves
         // as the DST_IN mask in makeComposedShader.
         fadeGradient =
                 new LinearGradient(
                         0f, 0f, seamX, 0f,
                         new int[]{0xFF000000, 0xFF000000, Color.TRANSPARENT},
                         new float[]{0f, mid, 1f},
                         Shader.TileMode.CLAMP);
         // Stores the keys for the next comparison. The 0.1 px tolerance means sub-pixel seam
         // movement reuses the existing gradient.
         cachedFadeWidth = seamX;
         cachedFadeMid = mid;
      }
      return fadeGradient;
   }

   public final ComposeShader makeComposedShader(
           final LinearGradient base, final LinearGradient fade) {
      // Rebuilt only when one of the input instances changes by identity.
      if (composedShader == null || lastStartShader != base || lastEndShader != fade) {
         // DST_IN keeps the first (base) shader's color where the second shader is opaque and
         // removes it where the second is transparent.
         composedShader = new ComposeShader(base, fade, PorterDuff.Mode.DST_IN);
         lastStartShader = base;
         lastEndShader = fade;
      }
      return composedShader;
   }

   public final LinearGradient makeGradient(final float width, final int[] colors) {
      // The cache key combines the width with the hash of the array's content.
      final int hash = Arrays.hashCode(colors);
      // One cache slot serves both the primary and the secondary colors, so when both are
      // gradients in one frame the slot is rebuilt for each. The shader already set on the other
      // paint stays as it was.
      if (horizontalGradient == null || cachedWidth != width || colorsHash != hash) {
         // Null positions spread the colors evenly from x 0 to width, and CLAMP repeats the end
         // colors beyond that span.
         horizontalGradient =
                 new LinearGradient(
                         0f, 0f, width, 0f,
                         colors,
                         null,
                         Shader.TileMode.CLAMP);
         cachedWidth = width;
         colorsHash = hash;
      }
      return horizontalGradient;
   }

   public final LinearGradient makeHighlightGradient(final float stopX, final int color) {
      // stopX is compared exactly. Since computeStopRatio returns values in [0.9, 1.0], the key
      // changes whenever the seam-to-width ratio is above 0.9 and moves.
      if (highlightGradient == null || highlightColor != color || highlightStop != stopX) {
         // Unit-width gradient from the opaque color to the same color with zero alpha
         highlightGradient = new LinearGradient(
                 0f, 0f, 1f, 0f,
                 new int[]{color, color, 0xFFFFFF & color},
                 new float[]{0f, stopX, 1f},
                 Shader.TileMode.CLAMP);
         // The caller sets this instance's local matrix after each call, so the cached object
         // carries whatever scale was last applied.
         highlightColor = color;
         highlightStop = stopX;
      }
      return highlightGradient;
   }
}
