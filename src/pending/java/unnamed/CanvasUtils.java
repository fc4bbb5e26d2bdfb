/*
 * Keeps one shared Canvas and unwraps a CanvasHolder-backed GraphicsCanvas to its nativeCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas asCanvas(GraphicsCanvas graphicsCanvas) {
        return ((CanvasHolder) graphicsCanvas).nativeCanvas;
    }
}
