/*
 * Declares drawing operations over paths, images, arcs, rectangles and clip bounds, plus matrix,
 * scale, rotation and offset calls; most drawing calls take an i8 paint.
 */
package unnamed;

public interface zt {
    void t(p8 path);

    void g(v7 image, long topLeftOffset, i8 paint);

    void r(float[] matrix);

    void k(float left, float top, float right, float bottom, float startAngleDegrees, float sweepAngleDegrees, i8 paint);

    void j();

    void a(float sx, float sy);

    void e(float left, float top, float right, float bottom, int clipOp);

    void n(long start, long end, i8 paint);

    void i(float left, float top, float right, float bottom, i8 paint);

    void b(float degrees);

    void u(float left, float top, float right, float bottom, float radiusX, float radiusY, i8 paint);

    void m();

    void q(float left, float top, float right, float bottom, i8 paint);

    void f(float offsetX, float offsetY);

    void o();

    void d(v7 image, long srcOffset, long srcSize, long dstSize, i8 paint);

    void s();

    void h(p8 path, i8 paint);

    void c(float centerX, long center, i8 paint);

    /**
     * The one static helper clips to an lw2's edges a, b, c and d by calling e with clipOp 1.
     */
    static void l(final zt drawContext, final lw2 bounds) {
        drawContext.e(bounds.a, bounds.b, bounds.c, bounds.d, 1);
    }

    void p(lw2 bounds, i8 paint);
}
