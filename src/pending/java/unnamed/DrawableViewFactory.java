package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 1 are in src/main/java/unnamed/DrawableViewFactory.java.
/**
 * Kinds 0 and 1 build an ImageView from a Context, and kind 1 also fits the image to center. Other
 * kinds draw the drawable onto a DrawScope canvas.
 */
public final class DrawableViewFactory implements Function1 {
    public Drawable drawable;
    public final int kind;

    public DrawableViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            default:
                {
                    DrawScope scope = (DrawScope) arg;
                    // The float size is truncated toward zero. A 100.7 by 50.2 area gives bounds
                    // of 100 by 50.
                    ComposeCanvas canvas = scope.drawContext().getCanvas();
                    // The packed size holds the width bits in the high half and the height bits in the low half.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.size() >> 32)),
                            (int) Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)));
                    drawable.draw(CanvasUtils.asCanvas(canvas));
                    return Unit.INSTANCE;
                }
        }
    }
}
