/*
 * Scales left by offset into radius, calls path.d with it and angles 180 and 90, then calls path.c
 * with about (radius, 0).
 */
package unnamed;

public final class SweepShape extends tk {
    public SweepShape() {
    }

    @Override
    public final void drawSweep(gb3 path, float offset, float left) {
        float radius = left * offset;
        path.d(radius, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0));
        path.c(((float) (((double) radius) * sin)), ((float) (((double) radius) * Math.sin(Math.toRadians(0.0)))));
    }
}
