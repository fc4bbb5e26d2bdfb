/*
 * Measures the unwrapped width of a text with a paint and caches the result. measureWidth first
 * tries BoringLayout metrics for the text direction. When the text isn't boring, it falls back to
 * Layout.getDesiredWidth over getDisplayText, rounded up, and adds half a pixel when spacing
 * applies. text, paint and textDirection must be set first, and measureWidth returns cachedWidth
 * unchanged whenever it isn't NaN.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer3 {
    public CharSequence text;
    public TextPaint paint;
    public int textDirection;

    /**
     * Null until getDisplayText runs; it then holds the text itself or a copy without non-metric
     * styles.
     */
    public CharSequence displayText;
    public BoringLayout.Metrics boringMetrics;
    public float cachedWidth;
    /**
     * Separates "not computed" from a computed null, since isBoring returns null for text that
     * isn't boring.
     */
    public boolean metricsComputed;
    public float cachedSpacing;

    // Text without the character styles that don't affect metrics; cached after the first call.
    public final CharSequence getDisplayText() {
        CharSequence cachedDisplayText = this.displayText;
        if (cachedDisplayText != null) {
            return cachedDisplayText;
        }

        CharSequence text = this.text;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (Invalidator.hasSpan(spanned, CharacterStyle.class)) {
                int len = text.length();
                CharacterStyle[] styles = (CharacterStyle[]) spanned.getSpans(0, len, CharacterStyle.class);

                // A null or empty span array leaves text as is.
                if (styles != null && styles.length != 0) {
                    SpannableString spannable = null;

                    for (CharacterStyle style : styles) {
                        if (!(style instanceof MetricAffectingSpan)) {
                            // The copy is made only when the first non-metric style is found, so
                            // text whose styles all affect metrics is reused without copying.
                            if (spannable == null) {
                                spannable = new SpannableString(text);
                            }
                            // Removing a span from the copy leaves this.text unchanged.
                            spannable.removeSpan(style);
                        }
                    }

                    if (spannable != null) {
                        text = spannable;
                    }
                }
            }
        }

        // Cached even when unchanged, so later calls skip the span scan.
        this.displayText = text;
        return text;
    }

    public final float measureWidth() {
        CharSequence currentText = this.text;
        TextPaint currentPaint = this.paint;
 
        float currentSpacing = this.cachedWidth;


        if (!Float.isNaN(currentSpacing)) {
            return currentSpacing;
        }
        
        boolean spacingCalculated = this.metricsComputed;



        if (!spacingCalculated) {
            TextDirectionHeuristic heuristic = ThreadLocalCache.textDirectionHeuristic(this.textDirection);
            // isBoring runs at most once per instance, and its null result is kept as well.
            this.boringMetrics = BoringLayout.isBoring(currentText, currentPaint, heuristic, true, null);
            this.metricsComputed = true;
        }
        
        // -1 marks missing boring metrics and sends measurement to getDesiredWidth.
        float intrinsicWidth = -1.0f;
        BoringLayout.Metrics boringMetrics = this.boringMetrics;
        if (boringMetrics != null) {
            intrinsicWidth = boringMetrics.width;
        }
        
        float width = intrinsicWidth;
        
        if (intrinsicWidth < 0.0f) {
            CharSequence displayText = getDisplayText();
            int length = displayText.length();
            // Rounded up to a whole pixel, so 101.2 becomes 102.
            width = (float) Math.ceil((double) Layout.getDesiredWidth(getDisplayText(), 0, length, currentPaint));
        }
        // Half a pixel extra when spacing spans or letter spacing apply
        if (width != 0.0f) {
            // A zero width gets no extra. A matching span returns early, so the paint's letter
            // spacing can't add a second half pixel; 102 becomes 102.5 either way.
            if (currentText instanceof Spanned) {
                Spanned spanned = (Spanned) currentText;
                if (Invalidator.hasSpan(spanned, ExtraSpacingSpan.class) || Invalidator.hasSpan(spanned, LetterSpacingSpan.class)) {
                    width += 0.5f;
                    this.cachedWidth = width;
                    return width;
                }
            }
            if (currentPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        // Caches the width so that later calls return it at once.
        this.cachedWidth = width;
        return width;
    }
}
