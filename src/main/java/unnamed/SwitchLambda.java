package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import kotlin.jvm.functions.Function2;

/**
 * Behaviour is chosen by kind, and target is cast differently in each case. Kinds 1 and 2 (a
 * text's width with a typeface, in a paint or in a LyricTextLayout's work paint: LyricLineRenderer's
 * and LyricTextLayout's text runs) are built; the others are still in
 * src/pending/java/unnamed/SwitchLambda.java.
 */
public final class SwitchLambda implements Function2 {
    public final int kind;
    public Object target;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 1: {
                TextPaint arg1Paint = (TextPaint) this.target;
                String inputText = (String) arg1;
                Typeface typeface = (Typeface) arg2;

                // Throws NullPointerException for null text before the paint is touched. Only the
                // text is checked here.
                inputText.getClass();


                // Mutates the shared paint, so the measured width depends on the typeface set just
                // before.
                arg1Paint.setTypeface(typeface);
                return arg1Paint.measureText(inputText);
            }
            case 2: {
                LyricTextLayout lyricTextLayout = (LyricTextLayout) this.target;
                String inputText = (String) arg1;
                Typeface typeface = (Typeface) arg2;

                inputText.getClass();
                typeface.getClass();

                final var cacheLayout = lyricTextLayout;
                cacheLayout.workPaint.setTypeface(typeface);
                return cacheLayout.workPaint.measureText(inputText);
            }

            default:
                throw new IllegalStateException("SwitchLambda kind " + this.kind);
        }
    }
}
