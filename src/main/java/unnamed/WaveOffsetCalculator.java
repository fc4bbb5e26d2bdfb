/*
 * Computes where one lyric line sits at the current animation time and returns its offset, scale,
 * alpha and blur in an Insets5. Every line gets a vertical offset and a fade from LyricConstants
 * for its index. Lines listed in LyricConstants.animatedIndices then move toward a shared point,
 * shrink and fade out on a staggered schedule.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.util.MathHelpersKt;

import java.lang.invoke.VarHandle;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class WaveOffsetCalculator implements Function0 {
    public int index;
    public TextLayoutResult shape;
    public WaveformPathBuilder config;
    public float inset;
    public MutableFloatState timer;

    @Override
    public final Object invoke() {
        int index = this.index;
        TextLayoutResult shape = this.shape;
        WaveformPathBuilder config = this.config;
        float inset = this.inset;
        float time = this.timer.getFloatValue();

        // width and height are packed into the high and low 32 bits
        long packedSize = Geometry.size(shape);
        float width = (int) (packedSize >> 32);
        float height = (int) (packedSize & 0xffffffffL);

        float baseY = config.belowCardY;
        float spacing = config.mediumGap;
        // Example: index 2, spacing 40 and baseY 100 put the line at 180 before the time-based
        // offset is subtracted.
        float y = index * spacing + baseY - LyricConstants.offsetFor(index, time, spacing);
        float amplitude = LyricConstants.amplitudeFor(time, index);
        float easedAmplitude = Easing.ease(amplitude);
        float scale = 1.0f;
        float fade = MathHelpersKt.lerp(1.0f, 0.3f, easedAmplitude);
        float alpha = Easing.fadeProgress(time, 0.0f, 0.6f) * fade;
        float blurBase = Math.min(7.0f, amplitude * 3.5f);
        float density = config.dp;
        float blur = blurBase * density;
        float baseX = config.margin;
        float halfWidth = width / 2.0f;
        float x = baseX + halfWidth;

        int[] animatedIndices = LyricConstants.animatedIndices;
        int position = ArraysKt.indexOf(animatedIndices, index);
        float moveProgress;
        if (position < 0) {
            moveProgress = 0.0f;
        } else {
            // The move for the nth listed index starts at n × 0.34 + 1.98, since the +0.5 and -0.5
            // cancel, and the eased argument climbs from 0 to 1 over the next 0.5; position 1
            // starts at 2.32, and unlisted indices stay at 0.
            moveProgress = Easing.ease((time - (position * 0.34f + 1.98f + 0.5f - 0.5f)) / 0.5f);
        }
        if (moveProgress > 0.0f) {
            int shrinkPosition = ArraysKt.indexOf(animatedIndices, index);
            float shrinkProgress;
            if (shrinkPosition < 0) {
                shrinkProgress = 0.0f;
            } else {
                // Shrinking starts 0.5 after the move starts and takes 0.18 to reach an argument
                // of 1, which is 2.82 to 3.00 for position 1.
                shrinkProgress = Easing.ease((time - (shrinkPosition * 0.34f + 1.98f + 0.5f)) / 0.18f);
            }
            float widthRatio = Math.min(1.0f, config.reducedExtent / width);
            // odd and even lines swing to opposite sides
            float swing = index % 2 == 1 ? 16.0f : -16.0f;
            // sin(π × progress) is zero at both ends and peaks halfway, so the 16 × dp sideways
            // swing shows only mid-move.
            x = MathHelpersKt.lerp(x, config.centerX, moveProgress) + (float) Math.sin(3.1415927f * moveProgress) * swing * density;
            y = MathHelpersKt.lerp(y, config.upperY, moveProgress);
            float widthScale = MathHelpersKt.lerp(1.0f, widthRatio, moveProgress);
            // With a full move, a full shrink and a width ratio of 0.5, scale ends at 0.6 × 0.5 =
            // 0.3.
            scale = MathHelpersKt.lerp(1.0f, 0.6f, shrinkProgress) * widthScale;
            alpha = MathHelpersKt.lerp(MathHelpersKt.lerp(alpha, 1.0f, moveProgress), 0.0f, shrinkProgress);
            blur *= 1.0f - moveProgress;
        }
        float offsetX = x - halfWidth - inset;
        float offsetY = y - height / 2.0f - inset;
        Insets5 insets = new Insets5();
        insets.offsetX = offsetX;
        insets.offsetY = offsetY;
        insets.scale = scale;
        insets.alpha = alpha;
        insets.blurRadius = blur;
        // Keeps the field writes ordered before any later store that hands the object to another
        // thread.
        VarHandle.storeStoreFence();
        return insets;
    }
}
