/*
 * A span that changes the paint rather than the text. It applies the same fake style in
 * updateDrawState and updateMeasureState, so text is measured with the same skew or bold it is
 * drawn with.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Style 0 draws a fake italic by skewing the text, any other style a fake bold.
public final class FakeStyleSpan extends MetricAffectingSpan {

    public final int style;

    public FakeStyleSpan(int style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        switch (style) {
            case 0:
                // A negative skew leans the tops of the glyphs to the right.
                tp.setTextSkewX(-0.25F);
                return;
            default:
                tp.setFakeBoldText(true);
                return;
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        switch (style) {
            case 0:
                tp.setTextSkewX(-0.25F);
                return;
            default:
                tp.setFakeBoldText(true);
                return;
        }
    }
}
