/*
 * Builds the closed outline of a rectangle with four shaped corners into a caller's Path.
 * buildPath makes two passes over corners 0 to 3. The first pass shapes each corner and computes a
 * matrix that rotates it by a multiple of 90 degrees and moves it to its rectangle corner, plus an
 * edge matrix that starts at that corner's end. The second pass joins each corner to the next with
 * an edge and, when a shape state is given, records copies of each corner and edge operation.
 * Edges that overlap a corner go into a separate path that is united in at the end. All paths,
 * matrices and point arrays are reused on each call, so one instance must not build two outlines
 * at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class CornerPathBuilder {
    /**
     * Holds one scratch corner shape, corner matrix and edge matrix per corner index 0 to 3,
     * refilled on each buildPath call.
     */
    public final gb3[] cornerPaths = new gb3[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF pointF = new PointF();
    public final Path overlappedEdgePath = new Path();
    public final Path boundsPath = new Path();
    public final gb3 edgePath = new gb3();
    /**
     * Scratch points, overwritten at several steps; a value in them is only valid until the next
     * mapPoints into the same array.
     */
    public final float[] pointA = new float[2];
    public final float[] pointB = new float[2];
    public final Path edgeCheckPath = new Path();
    public final Path cornerCheckPath = new Path();
    public final boolean checkEdgeIntersection = true;

    public CornerPathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new gb3();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void buildPath(xa3 shapeAppearanceModel, float[] cornerSizes, float interpolation, RectF bounds, nu1 shapeState, Path path) {
        z80 cornerSize;
        // All three paths are cleared first; otherwise overlappedEdgePath and boundsPath would
        // still carry the results of the previous call.
        path.rewind();
        Path overlapPath = this.overlappedEdgePath;
        overlapPath.rewind();
        Path boundsRect = this.boundsPath;
        boundsRect.rewind();
        boundsRect.addRect(bounds, Path.Direction.CW);
        for (int index = 0; index < 4; index++) {
            // With null cornerSizes, each corner size comes from the appearance model by index.
            // Otherwise the array entry is wrapped as a fixed size, so the array needs at least
            // four entries.
            if (cornerSizes == null) {
                cornerSize = index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.g : shapeAppearanceModel.f : shapeAppearanceModel.i : shapeAppearanceModel.h;
            } else {
                float size = cornerSizes[index];
                px fixedSize = new px();
                cornerSize = fixedSize;
                fixedSize.a = size;
                VarHandle.storeStoreFence();
            }
            tk cornerTreatment = index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.c : shapeAppearanceModel.b : shapeAppearanceModel.e : shapeAppearanceModel.d;
            gb3 cornerPath = this.cornerPaths[index];
            cornerTreatment.getClass();
            cornerTreatment.z(cornerPath, interpolation, cornerSize.a(bounds));
            Matrix[] transforms = this.cornerTransforms;
            int next = (index + 1) % 4;
            // Angles run 90, 180, 270 and 0 for indices 0 to 3, since index 3 gives (3 + 1) % 4 =
            // 0. With the points chosen below, this places corners at top right, bottom right,
            // bottom left and top left, going clockwise.
            float angle = next * 90;
            transforms[index].reset();
            PointF point = this.pointF;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        point.set(bounds.right, bounds.top);
                    } else {
                        point.set(bounds.left, bounds.top);
                    }
                } else {
                    point.set(bounds.left, bounds.bottom);
                }
            } else {
                point.set(bounds.right, bounds.bottom);
            }
            // Calling setTranslate and then preRotate rotates the shape about its own origin first
            // and then moves it to the corner point.
            transforms[index].setTranslate(point.x, point.y);
            transforms[index].preRotate(angle);
            gb3 cornerPath2 = this.cornerPaths[index];
            float[] endPoint = this.pointA;
            // The corner's end point, mapped to rectangle coordinates, becomes the origin of the
            // edge matrix, so each edge starts where its corner ends.
            endPoint[0] = cornerPath2.b;
            endPoint[1] = cornerPath2.c;
            transforms[index].mapPoints(endPoint);
            Matrix[] edgeMatrices = this.edgeTransforms;
            edgeMatrices[index].reset();
            edgeMatrices[index].setTranslate(endPoint[0], endPoint[1]);
            edgeMatrices[index].preRotate(angle);
        }
        for (int index = 0; index < 4; index++) {
            Matrix[] transforms = this.cornerTransforms;
            float[] startPoint = this.pointA;
            gb3 cornerPath = this.cornerPaths[index];
            cornerPath.getClass();
            startPoint[0] = 0.0f;
            startPoint[1] = cornerPath.a;
            transforms[index].mapPoints(startPoint);
            // Index 0 starts the outline with moveTo; each later corner draws a line from the
            // previous edge's end to its own start.
            if (index == 0) {
                path.moveTo(startPoint[0], startPoint[1]);
            } else {
                path.lineTo(startPoint[0], startPoint[1]);
            }
            this.cornerPaths[index].b(this.cornerTransforms[index], path);
            if (shapeState != null) {
                gb3 cornerPath2 = this.cornerPaths[index];
                Matrix matrix = this.cornerTransforms[index];
                pu1 tracker = shapeState.a;
                // Corners clear entries 0 to 3 of tracker.e; edges below use index + 4, which
                // covers entries 4 to 7.
                tracker.e.set(index, false);
                fb3[] cornerOperations = tracker.c;
                cornerPath2.getClass();
                cornerPath2.a(cornerPath2.e);
                // The operation list and the matrix are copied because cornerPaths and
                // cornerTransforms are overwritten by the next call.
                cornerOperations[index] = new ab3(new ArrayList(cornerPath2.g), new Matrix(matrix));
            }
            int nextIndex = (index + 1) % 4;
            float[] edgeStart = this.pointA;
            gb3 cornerPath3 = this.cornerPaths[index];
            edgeStart[0] = cornerPath3.b;
            edgeStart[1] = cornerPath3.c;
            this.cornerTransforms[index].mapPoints(edgeStart);
            float[] edgeEnd = this.pointB;
            gb3 nextCornerPath = this.cornerPaths[nextIndex];
            nextCornerPath.getClass();
            edgeEnd[0] = 0.0f;
            edgeEnd[1] = nextCornerPath.a;
            this.cornerTransforms[nextIndex].mapPoints(edgeEnd);
            // Edge length is the gap from this corner's end to the next corner's start, less 0.001
            // and never negative. For example, ends 10 apart give 9.999, and touching ends give 0.
            float edgeLength = Math.max(((float) Math.hypot(edgeStart[0] - edgeEnd[0], edgeStart[1] - edgeEnd[1])) - 0.001f, 0.0f);
            gb3 cornerPath4 = this.cornerPaths[index];
            float[] cornerEnd = this.pointA;
            cornerEnd[0] = cornerPath4.b;
            cornerEnd[1] = cornerPath4.c;
            this.cornerTransforms[index].mapPoints(cornerEnd);
            if (index == 1 || index == 3) {
                Math.abs(bounds.centerX() - cornerEnd[0]);
            } else {
                Math.abs(bounds.centerY() - cornerEnd[1]);
            }
            // edgePath is shared by all four edges, so it is rebuilt here before each edge is
            // drawn.
            gb3 edgeShapePath = this.edgePath;
            edgeShapePath.d(0.0f, 270.0f, 0.0f);
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.k : shapeAppearanceModel.j : shapeAppearanceModel.m : shapeAppearanceModel.l).getClass();
            edgeShapePath.c(edgeLength, 0.0f);
            Path checkPath = this.edgeCheckPath;
            checkPath.reset();
            this.edgePath.b(this.edgeTransforms[index], checkPath);
            if (this.checkEdgeIntersection) {
                // Edges that overlap a corner are collected separately and united with the path at the end.
                if (overlapsCorner(checkPath, index) || overlapsCorner(checkPath, nextIndex)) {
                    checkPath.op(checkPath, boundsRect, Path.Op.DIFFERENCE);
                    float[] overlapStart = this.pointA;
                    overlapStart[0] = 0.0f;
                    overlapStart[1] = this.edgePath.a;
                    this.edgeTransforms[index].mapPoints(overlapStart);
                    // An overlapping edge starts its own subpath in overlapPath at the edge's
                    // mapped start instead of continuing the main outline.
                    overlapPath.moveTo(this.pointA[0], this.pointA[1]);
                    this.edgePath.b(this.edgeTransforms[index], overlapPath);
                } else {
                    // A non-overlapping edge continues the main outline from the corner's end.
                    this.edgePath.b(this.edgeTransforms[index], path);
                }
            } else {
                this.edgePath.b(this.edgeTransforms[index], path);
            }
            if (shapeState != null) {
                Matrix matrix2 = this.edgeTransforms[index];
                pu1 tracker2 = shapeState.a;
                tracker2.e.set(index + 4, false);
                fb3[] edgeOperations = tracker2.d;
                this.edgePath.a(this.edgePath.e);
                edgeOperations[index] = new ab3(new ArrayList(this.edgePath.g), new Matrix(matrix2));
            }
        }
        path.close();
        overlapPath.close();
        // The union runs only when some edge overlapped a corner; otherwise the main outline is
        // left as drawn.
        if (!overlapPath.isEmpty()) {
            path.op(overlapPath, Path.Op.UNION);
        }
    }

    // Intersects the given path with the corner at the index and tells whether anything is left.
    public final boolean overlapsCorner(Path path, int index) {
        Path cornerPath = this.cornerCheckPath;
        cornerPath.reset();
        this.cornerPaths[index].b(this.cornerTransforms[index], cornerPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        cornerPath.computeBounds(rectF, true);
        // The op replaces the path passed in with its intersection, so the caller's path is
        // modified by the check.
        path.op(cornerPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // Any intersection with positive width and height counts as an overlap: bounds of 0.5 by
        // 0.5 are not empty and return true.
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}
