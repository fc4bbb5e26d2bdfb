/*
 * Supplies a drag shadow that the captured block draws against a fresh LayoutNode scope.
 * onProvideShadowMetrics turns the packed size into pixels and puts the touch point at the centre.
 * onDrawShadow points the scope at the platform canvas, runs the block, then restores the earlier
 * draw parameters.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ShadowDragBuilder extends View.DragShadowBuilder {
    public DensityScope2 density;
    public Function1 block;
    public long size;

    @Override
    public final void onDrawShadow(Canvas canvas) {
        LayoutNode scope = new LayoutNode();
        NodeScope drawScope = scope.params;
        // The previous density, direction, canvas and size are saved so they can be put back once
        // the block has drawn.
        DensityScope oldDensity = drawScope.density;
        LayoutDirection oldLayoutDirection = drawScope.layoutDirection;
        DrawContext oldCanvas = drawScope.canvas;
        long oldSize = drawScope.size;
        drawScope.density = this.density;
        drawScope.layoutDirection = LayoutDirection.Ltr;
        Canvas sharedCanvas = CanvasUtils.sharedCanvas;
        CanvasHolder canvasHolder = new CanvasHolder();
        canvasHolder.canvas = canvas;
        drawScope.canvas = canvasHolder;
        drawScope.size = this.size;
        canvasHolder.beginDraw();
        this.block.invoke(scope);
        canvasHolder.endDraw();
        drawScope.density = oldDensity;
        drawScope.layoutDirection = oldLayoutDirection;
        drawScope.canvas = oldCanvas;
        drawScope.size = oldSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        DensityScope2 density = this.density;
        long size = this.size;
        // size packs the width's float bits in the high 32 bits and the height's in the low 32;
        // each is divided by the density before roundToPx, so a width of 300 at density 2 gives
        // 150 before rounding.
        float width = Float.intBitsToFloat((int) (size >> 32)) / density.getDensity();
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) / density.getDensity();
        outShadowSize.set(density.roundToPx(width), density.roundToPx(height));
        // Integer division centres the touch point, rounding down for odd sizes: 301 wide gives x
        // 150.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
