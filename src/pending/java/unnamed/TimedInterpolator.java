/*
 * A time-based float animation. The value at a given time comes from the fraction of duration
 * elapsed since startTime, passed through curve and used to blend start and end.
 */
package unnamed;

public final class TimedInterpolator implements FloatAnimation {
    public EasingFunction curve;
    public long duration;
    public long startTime;
    public int mode;

    @Override // unnamed.FloatAnimation
    public final float getValueAt(long time, float start, float end, float velocity) {
        long elapsed = time - this.startTime;
        long limit = this.duration;
        // Elapsed time is clamped to the range 0 to duration, so times outside the run behave like
        // its first or last instant.
        if (elapsed < 0) {
            elapsed = 0;
        }
        if (elapsed > limit) {
            elapsed = limit;
        }
        // Mode 0 skips timing and uses fraction 1. For example, duration 300, elapsed 150, a curve
        // returning its input, start 0 and end 100 give 50.
        float fraction = this.mode == 0 ? 1.0f : ((float) elapsed) / ((float) limit);
        float eased = this.curve.transform(fraction);
        return (end * eased) + ((1.0f - eased) * start);
    }

    @Override // unnamed.FloatAnimation
    public final float getVelocityAt(long time, float start, float end, float velocity) {
        long elapsed = time - this.startTime;
        long clamped = this.duration;
        if (elapsed < 0) {
            elapsed = 0;
        }
        if (elapsed <= clamped) {
            clamped = elapsed;
        }
        // At elapsed zero there is no earlier sample to compare against, so the passed-in velocity
        // is returned unchanged.
        if (clamped == 0) {
            return velocity;
        }
        // Difference over the last millisecond, scaled to per second
        float previous = getValueAt(this.startTime + clamped - 1000000, start, end, velocity);
        return (getValueAt(this.startTime + clamped, start, end, velocity) - previous) * 1000.0f;
    }

    @Override // unnamed.FloatAnimation
    public final long getEndTime(float start, float end, float velocity) {
        return this.startTime + this.duration;
    }
}
