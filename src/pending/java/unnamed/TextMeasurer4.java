/*
 * Holds a TextPaint with text size 10, a text style source, and a line count that starts at 0.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextMeasurer4 {
    public static final EmptyMarker2 MEASURE_COMPARATOR = new EmptyMarker2(14);
    public final TextPaintHolder paintHolder;
    public int lineCount = 0;
    public final TextStyleSource textStyle;

    public TextMeasurer4(TextStyleSource textStyle) {
        TextPaintHolder textPaintHolder = new TextPaintHolder();
        textPaintHolder.paint = new TextPaint();
        textPaintHolder.paint.setTextSize(10.0f);
        // Orders the paint setup writes before the holder is stored in the final field.
        VarHandle.storeStoreFence();
        this.paintHolder = textPaintHolder;
        this.textStyle = textStyle;
    }
}
