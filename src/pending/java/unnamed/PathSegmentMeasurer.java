/*
 * Copies the part of pathMeasure's path between two distances into out's android Path, starting
 * with a move-to. A null out goes to ThrowHelper.throwUnsupported.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmentMeasurer {
    public PathMeasure pathMeasure;

    public final void extractSegment(float startDistance, float stopDistance, BrushHolder out) {
        PathMeasure pathMeasure = this.pathMeasure;
        if (out != null) {
            pathMeasure.getSegment(startDistance, stopDistance, out.androidPath, true);
            return;
        }
        ThrowHelper.throwUnsupported("Unable to obtain android.graphics.Path");
    }
}
