/*
 * Holds one TextPaint, with a single ThreadLocal slot shared class-wide.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {

    public static final ThreadLocal cache = new ThreadLocal();

    public TextPaint paint;
}
