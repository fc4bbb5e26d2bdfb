/*
 * Builds a checkerboard path sized to the cache draw scope and returns a draw result that paints
 * behind the content. invoke derives a cell size, adds every other cell of each row to one Path as
 * a rectangle, then hands the path and both colors to a CheckerFillLambda registered through
 * onDrawBehind.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CheckerboardDrawer implements Function1 {
    public long primaryColor;
    public long secondaryColor;

    @Override
    public final Object invoke(Object obj) {
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        CacheDrawScope animatorHolder = (CacheDrawScope) obj;
        // Cells are three density units wide and never smaller than one pixel, so density 2.0
        // gives 6.
        float cellSize = RangesKt.coerceAtLeast(animatorHolder.getDensity() * 3.0f, 1.0f);
        // The size is packed as width in the high and height in the low 32 bits.
        int rowCount = RangesKt.coerceAtLeast((int) (float) Math.ceil(Float.intBitsToFloat((int) (PathSupport.sizeOf(animatorHolder) & 4294967295L)) / cellSize), 1);
        BrushHolder brushHolder = PathSupport.newPath();
        float top = 0.0f;
        // There is at least one row, and enough rows to cover the height when rounded up: height
        // 100 with 6 px cells gives 17 rows, and the last row is clamped to the bottom edge.
        for (int i = 0; i < rowCount; i++) {
            float left;
            // Even rows start one cell in and odd rows start at zero, so filled cells alternate.
            // With 6 px cells and width 20, row 0 fills 6–12 and 18–20, and row 1 fills 0–6 and
            // 12–18.
            if ((i & 1) == 0) {
                left = cellSize;
            } else {
                left = 0.0f;
            }
            for (; left < Float.intBitsToFloat((int) (PathSupport.sizeOf(animatorHolder) >> 32)); left += 2.0f * cellSize) {
                float right = Math.min(left + cellSize, Float.intBitsToFloat((int) (PathSupport.sizeOf(animatorHolder) >> 32)));
                float bottom = Math.min(top + cellSize, Float.intBitsToFloat((int) (PathSupport.sizeOf(animatorHolder) & 4294967295L)));
                if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathSupport.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                }
                // One RectF is created lazily and reused for every cell, because addRect copies
                // the bounds into the path.
                if (brushHolder.rect == null) {
                    brushHolder.rect = new RectF();
                }
                RectF rectF = brushHolder.rect;
                rectF.set(left, top, right, bottom);
                Path path = brushHolder.path;
                RectF rectF2 = brushHolder.rect;
                path.addRect(rectF2, Path.Direction.CCW);
            }
            top += cellSize;
        }
        CheckerFillLambda fillLambda = new CheckerFillLambda(1);
        fillLambda.primaryColor = primaryColor;
        fillLambda.brush = brushHolder;
        fillLambda.secondaryColor = secondaryColor;
        // The fence makes the lambda's fields visible before the lambda is published to the draw
        // pass.
        VarHandle.storeStoreFence();
        return animatorHolder.onDrawBehind(fillLambda);
    }
}
