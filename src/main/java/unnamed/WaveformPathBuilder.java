/*
 * Maps an animation time p to a rectangle. A beat train, one beat per entry of
 * LyricConstants.animatedIndices, blends the widths toward wideExtent and margin and adds a short
 * sine thump. A later swell, a focus phase and a spring arch then shape and collapse the widths.
 * Of the fields, it reads only upperY, centerX, dp, margin, largeExtent, smallExtent and
 * wideExtent.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.collections.ArraysKt;

public final class WaveformPathBuilder {
    public Rect cardBounds;
    public float upperY;
    public float centerX;
    public float dp;
    public float margin;
    public float radius;
    public float largeExtent;
    public float smallExtent;
    public float centerY;
    public float wideExtent;
    public float cardWidth;
    public float cardHeight;
    public float smallGap;
    public float mediumGap;
    public float belowCardY;
    public float reducedExtent;

    public final Rect computeWaveform(float p) {
        float beatAccum = 0.0F;
        float beatThumpDecay = 0.0F;
        for (int i : ArraysKt.getIndices(LyricConstants.animatedIndices)) {
            // Beat i starts at 2.48 plus 0.34 * i, for example 2.48, 2.82 and 3.16. The 0.18
            // windows never overlap, so at most one beat sets the thump.
            float beatTime = (float) i * 0.34F + 1.98F + 0.5F;
            float dt = p - beatTime;
            if (dt > 0.0F && dt < 0.18F) {
                // A half sine over the 0.18 window, peaking at 0.09 when dt is 0.09. Outside every
                // window it stays 0.
                beatThumpDecay = (float) Math.sin((dt * 3.1415927F) / 0.18F) * 0.09F;
            }
            // Each beat adds 1/n of its fade value, so with n beats beatAccum is their average.
            beatAccum += Easing.fadeProgress(p, beatTime, 0.18F) / (float) LyricConstants.animatedIndices.length;
        }
        float beatSwell = Easing.fadeProgress(p, 4.05F, 0.3F);
        // focus maps p from 4.33 to 4.75 onto 0 to 1, clamped. 0.42000008 is that span in float.
        float focus = Easing.clampUnit((p - 4.33F) / 0.42000008F);
        float openness = Easing.curve.transform(focus);
        float arch = Easing.springProgress(p, 0.2F, 0.6F, 420.0F);
        float topWidth = MathHelpersKt.lerp(largeExtent, wideExtent, beatAccum) * arch * (1.0F + beatThumpDecay);
        float bottomWidth = MathHelpersKt.lerp(smallExtent, margin, beatAccum) * arch * (1.0F + beatThumpDecay * 0.5F);
        float midWidth = MathHelpersKt.lerp(topWidth, Math.min(topWidth, bottomWidth), beatSwell);
        // stretch falls to 0 as openness reaches 1, collapsing both widths and the shift.
        float stretch = 1.0F - openness;
        float leftW = bottomWidth * stretch;
        float tmpW = midWidth * stretch;
        long packed = ((long) Float.floatToRawIntBits(tmpW) << 32) | (Float.floatToRawIntBits(leftW) & 0xFFFFFFFFL);
        // Unpacking gives leftWidth the high half (tmpW, the mid width) and rightWidth the low
        // half (leftW, the bottom width).
        float leftWidth = Float.intBitsToFloat((int) (packed >> 32));
        float rightWidth = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
        // At full swell and stretch 1, the shift is 3 * dp.
        float shiftX = dp * 3.0F * beatSwell * stretch;
        // Centres rightWidth vertically on upperY + shiftX and leftWidth horizontally on centerX.
        float left = upperY + shiftX - rightWidth / 2.0F;
        float top = centerX - leftWidth / 2.0F;
        // top goes in the high 32 bits and left in the low 32 bits. This long and packed are the
        // two values handed to Geometry.rect.
        long tLR = ((long) Float.floatToRawIntBits(top) << 32) | (Float.floatToRawIntBits(left) & 0xFFFFFFFFL);
        return Geometry.rect(tLR, packed);
    }
}
