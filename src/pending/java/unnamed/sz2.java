/*
 * Adds a cb3 to shapePath, bounded by a square of side 2 × radius × interpolation and with start
 * 180 and sweep 90, together with its ab3. It then sets the heading to 270 and the current point
 * to where 270 degrees meets that square's inscribed circle.
 */
package unnamed;

public final class sz2 extends tk {
    @Override
    public final void z(gb3 shapePath, float interpolation, float radius) {
        float offset = radius * interpolation;
        shapePath.d(offset, 180.0f, 90.0f);
        float size = offset * 2.0f;
        cb3 arc = new cb3(0.0f, 0.0f, size, size);
        arc.f = 180.0f;
        arc.g = 90.0f;
        shapePath.f.add(arc);
        ab3 shapePathBezier = new ab3(arc);
        shapePath.a(180.0f);
        shapePath.g.add(shapePathBezier);
        shapePath.d = 270.0f;
        float right = 0.0f + size;
        float center = (size + 0.0f) * 0.5f;
        float half = (right - 0.0f) / 2.0f;
        // end point of the arc at 270 degrees
        float fCos = (((float) Math.cos(Math.toRadians(270.0d))) * half) + center;
        float fSin = (half * ((float) Math.sin(Math.toRadians(270.0d)))) + center;
        shapePath.b = fCos;
        shapePath.c = fSin;
    }
}
