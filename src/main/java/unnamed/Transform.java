/*
 * Mutable geometry state: updateAngle turns a coordinate into an angle between 0 and π/2 through a
 * 101-point lookup curve and stores its sine and cosine. getOffsetX and getOffsetY then use those
 * values to tilt the vector (dx, -dy), scale it to length and sign it by direction. Call
 * updateAngle before reading the offsets.
 */
package unnamed;

public final class Transform {
    public float x;
    public float y;
    public float z;
    public float direction;
    public float lookup[];
    public float dx;
    public float dy;
    public float length;
    public boolean reversed;
    public float scale;
    public float cosAngle;
    public float sinAngle;
    public float pivotX;
    public float pivotY;
    public float offset;
    public float progress;
    public float scratchX;
    public float scratchY;



    /**
     * The vector (dx·cos, -dy·sin) is normalised by its hypot, then scaled by length and
     * direction, so its hypot must be non-zero.
     */
    public final float getOffsetX() {
        float f = this.dx * this.cosAngle;
        float f2 = (-this.dy) * this.sinAngle;
        return (f * this.direction) * (this.length / ((float) Math.hypot(f, f2)));
    }

    public final float getOffsetY() {
        float f = this.dx * this.cosAngle;
        float f2 = (-this.dy) * this.sinAngle;
        return (f2 * this.direction) * (this.length / ((float) Math.hypot(f, f2)));
    }

    /**
     * Progress is taken from x when direction is anything but -1, or toward y when it is -1, and
     * then multiplied by scale. Values at or below 0 map to 0, values at or above 1 map to 1, and
     * values in between read the lookup table. For example, 0.253 gives f3 25.3, which reads
     * entries 25 and 26 with fraction about 0.3. Since f3 stays below 100, the table needs at
     * least 101 entries. A NaN input fails both bounds checks and reads entries 0 and 1.
     */
    public final void updateAngle(float f) {
        float rangeY = (this.direction == -1.0f ? this.y - f : f - this.x) * this.scale;
        float rangeValue_ = 0.0f;
        if (!(rangeY <= 0.0f)) {
            rangeValue_ = 1.0f;
            if (!(rangeY >= 1.0f)) {
                float f3 = rangeY * 100.0f;
                int i = (int) f3;
                float f4 = f3 - i;
                float f5 = this.lookup[i];
                float f6 = this.lookup[i + 1];
                rangeValue_ = Helpers.mapRange(f6, f5, f4, f5);
            }
        }
        // The result in the range 0 to 1 is multiplied by π/2, which keeps the angle within the
        // first quadrant.
        double angle = rangeValue_ * 1.5707964f;
        this.sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
