/*
 * Draws a partially revealed two-segment line from bounds.first through bounds.second to
 * bounds.third. The value of endFraction sets how much of the total length is drawn, and the value
 * of startFraction is passed as the draw alpha. The same AndroidPath in pathEffect is rebuilt on
 * each invocation before it is drawn.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PathDrawLambda implements Function1 {
   public DrawStyle cap;
   public Animatable endFraction;
   public PointTriple bounds;
   public long phase;
   public AndroidPath pathEffect;
   public Animatable startFraction;

   @Override
   public final Object invoke(final Object var1) {
      long phase = this.phase;
      Animatable startFraction = this.startFraction;
      Animatable endFraction = this.endFraction;
      AndroidPath pathEffect = this.pathEffect;
      PointTriple bounds = this.bounds;
      DrawStyle cap = this.cap;
      DrawScope scope = (DrawScope) var1;
      float alpha = ((Number) startFraction.getValue()).floatValue();
      float progress = ((Number) endFraction.getValue()).floatValue();
      // Nothing is drawn when either animated value is zero or negative.
      if (!(alpha <= 0.0F) && !(progress <= 0.0F)) {
         // The path object is reused across calls, so it is reset to drop the previous frame's
         // segments.
         pathEffect.reset();
         long middle = bounds.second;
         long end = bounds.third;
         long start = bounds.first;
         float firstLength = Geometry.distance(Geometry.minus(middle, start));
         float secondLength = Geometry.distance(Geometry.minus(end, middle));
         // Length of the two-segment polyline drawn so far
         float drawn = (firstLength + secondLength) * progress;
         // Each point packs x as float bits in the high 32 bits and y as float bits in the low 32
         // bits.
         int startXBits = (int) (start >> 32);
         float startX = Float.intBitsToFloat(startXBits);
         int startYBits = (int) (start & 0xffffffffL);
         float startY = Float.intBitsToFloat(startYBits);
         pathEffect.getInternalPath().moveTo(startX, startY);
         // Example: with segment lengths 30 and 10 and progress 0.5, drawn is 20, which is at most
         // 30, so the line stops two thirds of the way to middle. With progress 0.9, drawn is 36,
         // so the first segment is drawn in full and the second gets fraction (36 - 30) / 10 =
         // 0.6.
         if (drawn <= firstLength) {
            float fraction = drawn / firstLength;
            float originX = Float.intBitsToFloat(startXBits);
            float x = (Float.intBitsToFloat((int) (middle >> 32)) - Float.intBitsToFloat(startXBits)) * fraction + originX;
            float originY = Float.intBitsToFloat(startYBits);
            pathEffect.lineTo(x, (Float.intBitsToFloat((int) (middle & 0xffffffffL)) - Float.intBitsToFloat(startYBits)) * fraction
                  + originY);
         } else {
            int middleXBits = (int) (middle >> 32);
            float middleX = Float.intBitsToFloat(middleXBits);
            int middleYBits = (int) (middle & 0xffffffffL);
            pathEffect.lineTo(middleX, Float.intBitsToFloat(middleYBits));
            // The cap at 1 stops the line at end when progress exceeds 1, instead of extending
            // past the last point.
            float fraction = RangesKt.coerceAtMost((drawn - firstLength) / secondLength, 1.0F);
            float originX = Float.intBitsToFloat(middleXBits);
            float x = (Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(middleXBits)) * fraction
                  + originX;
            float originY = Float.intBitsToFloat(middleYBits);
            pathEffect.lineTo(x, (Float.intBitsToFloat((int) (end & 0xffffffffL)) - Float.intBitsToFloat(middleYBits)) * fraction
                  + originY);
         }

         DrawScopes.drawPath(scope, pathEffect, phase, alpha, cap, 48);
      }

      return Unit.INSTANCE;
   }
}
