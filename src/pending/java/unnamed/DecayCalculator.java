/*
 * Computes a fling decay: logRatio returns ln(|v| × 0.35 / (friction × scale)), and computeDecay
 * turns that into a distance and a millisecond duration.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DecayCalculator {
   public float friction;
   public float scale;

   public final np0 computeDecay(float velocity) {
      double ratio = this.logRatio(velocity);
      double rate = pp0.a;
      double rateMinusOne = rate - 1.0;
      double coefficient = this.friction * this.scale;
      // If |v| × 0.35 equals friction × scale, the ratio is 0, so the distance equals that product
      // and the duration is 1000 ms.
      float distance = (float)(Math.exp(rate / rateMinusOne * ratio) * coefficient);
      long duration = (long)(Math.exp(ratio / rateMinusOne) * 1000.0);
      np0 result = new np0();
      result.a = velocity;
      result.b = distance;
      result.c = duration;
      VarHandle.storeStoreFence();
      return result;
   }

   public final double logRatio(float velocity) {
      float[] table = q7.a;
      float coefficient = this.friction * this.scale;
      return Math.log((double)(Math.abs(velocity) * 0.35F) / coefficient);
   }
}
