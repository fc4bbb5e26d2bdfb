/*
 * Draws content scaled by the same factor on both axes, with brush swapped in as the draw
 * context's loader for the length of the draw. The steps save the old loader, set brush, save the
 * duration, call begin on the interpolator, scale and draw, then call end, restore the duration
 * and put the old loader back. brush, scale and content must be set before invoke. Variant 0 and
 * the default branch run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformBlockLambda implements Function1 {
    public DensityScope2 brush;
    public float scale;
    public DrawContent content;
    public final int variant;

    public TransformBlockLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    DrawingScope onDrawBehind = (DrawingScope) obj;
                    onDrawBehind.getClass();
                    // The old loader is captured first so that the outer finally can restore it
                    // even if drawing throws.
                    DensityScope2 loader = onDrawBehind.drawContext().getLoader();
                    onDrawBehind.drawContext().setLoader(this.brush);
                    try {
                        float scale = this.scale;
                        ResourceWorkHolder drawContext = onDrawBehind.drawContext();
                        long size = drawContext.getDuration();
                        // begin is paired with the end call in the inner finally.
                        drawContext.getInterpolator().begin();
                        try {
                            ((TaskExecutor) drawContext.store).scale(scale, scale, 0L);
                            DrawHelpers.drawContent(onDrawBehind, this.content);
                        } finally {
                            drawContext.getInterpolator().end();
                            // The duration saved before begin is written back after end.
                            drawContext.setDuration(size);
                        }
                    } finally {
                        onDrawBehind.drawContext().setLoader(loader);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawingScope onDrawBehind = (DrawingScope) obj;
                    onDrawBehind.getClass();
                    DensityScope2 loader = onDrawBehind.drawContext().getLoader();
                    onDrawBehind.drawContext().setLoader(this.brush);
                    try {
                        float scale = this.scale;
                        ResourceWorkHolder drawContext = onDrawBehind.drawContext();
                        long size = drawContext.getDuration();
                        drawContext.getInterpolator().begin();
                        try {
                            ((TaskExecutor) drawContext.store).scale(scale, scale, 0L);
                            DrawHelpers.drawContent(onDrawBehind, this.content);
                        } finally {
                            drawContext.getInterpolator().end();
                            drawContext.setDuration(size);
                        }
                    } finally {
                        onDrawBehind.drawContext().setLoader(loader);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
