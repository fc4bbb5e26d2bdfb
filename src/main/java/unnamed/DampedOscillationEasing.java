/*
 * Eases a fraction t as 1 + e^(decay·t)·(offset·sin(frequency·t) − cos(frequency·t)). At t = 0
 * this yields 0, and a negative decay damps the swing toward 1.
 */
package unnamed;

public final class DampedOscillationEasing implements EasingFunction {
   public float decay;
   public float frequency;
   public float offset;

   @Override
   public final float interpolate(float fraction) {
      double t = (double)fraction;
      double envelope = Math.exp((double)this.decay * t);
      float frequency = this.frequency;
      double oscillation = envelope * (-Math.cos((double)frequency * t) + (double)this.offset * Math.sin((double)frequency * t));
      return (float)(oscillation + 1.0D);
   }
}
