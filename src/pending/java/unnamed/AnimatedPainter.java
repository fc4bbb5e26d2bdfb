/*
 * Draws through a VectorDrawer using the painter's alpha and color filter, and mirrors the drawing
 * horizontally in right-to-left layouts when mirrorRtl yields true. Size, mirroring and dirty
 * tracking are read from lazily computed values. setAlpha and setColorFilter only store values
 * that the next onDraw uses.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedPainter extends PainterDelegate {
    public LazyValue sizeState;
    public VectorDrawer delegate;
    public LazyValue dirtyTracker;
    public LazyValue mirrorRtl;
    public float alpha;
    public ColorFilterHolder colorFilter;

    @Override // unnamed.PainterDelegate
    public final long getIntrinsicSize() {
        // The size is whatever packed value sizeState yields, read again on each call.
        return ((OffsetUtils) this.sizeState.getValue()).packedValue;
    }

    @Override // unnamed.PainterDelegate
    public final void onDraw(DrawingScope drawScope) {
        VectorDrawer vectorDrawer = this.delegate;
        ColorFilterHolder customColorFilter = this.colorFilter;
        // A filter set through setColorFilter takes priority; null falls back to the drawer's
        // default filter, which is read on every draw.
        if (customColorFilter == null) {
            customColorFilter = (ColorFilterHolder) vectorDrawer.defaultColorFilter.getValue();
        }
        if ((Boolean) this.mirrorRtl.getValue() && drawScope.getLayoutDirection() == LayoutDir.Rtl) {
            long center = drawScope.center();
            CanvasContext drawContext = drawScope.drawContext();
            long size = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                // Mirror horizontally around the center for right-to-left layouts
                ((CanvasTransform) drawContext.transform).scale(-1.0F, 1.0F, center);
                vectorDrawer.draw(drawScope, this.alpha, customColorFilter);
            } finally {
                // This runs in finally, so the canvas is restored with the saved size even if
                // drawing throws.
                Helpers.resetAndSeek(drawContext, size);
            }
        } else {
            vectorDrawer.draw(drawScope, this.alpha, customColorFilter);
        }
        this.dirtyTracker.getValue();
        Unit unit = Unit.INSTANCE;
    }

    @Override // unnamed.PainterDelegate
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override // unnamed.PainterDelegate
    public final void setColorFilter(ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
    }
}
