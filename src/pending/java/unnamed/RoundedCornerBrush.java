/*
 * Shader brush for a rounded rectangle. For each size it clamps four corner radii to half the
 * shorter side, derives a half range and a blend weight for each corner, and writes these with the
 * color and size as uniforms into the held RuntimeShader. The cornerSdf input is a shared shader
 * from ProgressBarLayer. The three output arrays are overwritten in place on every call, so each
 * array, including cornerRadii, needs at least four elements.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.graphics.Shader;

import kotlin.ranges.RangesKt;

public final class RoundedCornerBrush extends BrushPainter {
    public ShaderHolder shaderHolder;
    public long color;
    public float[] cornerRadii;
    public float[] cornerSizes;
    public float[] halfRangesPx;
    public float[] blendWeights;

    @Override // unnamed.BrushPainter
    public final Shader createShader(long j) {
        float[] fArr = this.blendWeights;
        float[] fArr2 = this.halfRangesPx;
        float[] fArr3 = this.cornerSizes;
        ShaderHolder shaderHolder = this.shaderHolder;
        int widthBits = (int) (j >> 32);
        float width = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (j & 4294967295L);
        // For example, a 200 × 100 size gives fMin 50.
        float fMin = Math.min(width, Float.intBitsToFloat(heightBits)) * 0.5f;
        // blending starts at pi/4 of the half size
        float f3 = 0.7853982f * fMin;
        // With fMin 50, f3 is about 39.27 and f4 about 10.73.
        float f4 = fMin - f3;
        for (int i = 0; i < 4; i++) {
            float f5 = this.cornerRadii[i];
            // The half range is one eighth of the clamped corner size; for example, 40 gives 5.
            fArr2[i] = (fArr3[i] = cornerSizeAt(i, j)) * 0.125f;
            float weight = 1.0f;
            // f4 is zero or less only when fMin is, as for an empty size; the weight then stays 1
            // and the division is skipped.
            if (!(f4 <= 0.0f)) {
                // This uses the raw radius, not the clamped one. Continuing the example, a radius
                // of 45 gives (45 − 39.27) / 10.73 ≈ 0.53; radii at or below 39.27 give 0, and
                // radii at or above 50 give 1.
                weight = RangesKt.coerceIn((f5 - f3) / f4, 0.0f, 1.0f);
            }
            fArr[i] = weight;
        }
        long j3 = this.color;
        RuntimeShader runtimeShader = shaderHolder.shader;
        runtimeShader.setColorUniform("color", AodStatus.toPlatformColor(j3));
        runtimeShader.setFloatUniform("size", Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits));
        fArr3.getClass();
        runtimeShader.setFloatUniform("cornerSizes", fArr3);
        fArr2.getClass();
        runtimeShader.setFloatUniform("halfRangesPx", fArr2);
        fArr.getClass();
        runtimeShader.setFloatUniform("blendWeights", fArr);
        // The bitmap size is fixed at 512 regardless of the drawn size.
        runtimeShader.setFloatUniform("bitmapSize", 512.0f);
        Shader sdfShader = (Shader) ProgressBarLayer.sdfShader.getValue();
        sdfShader.getClass();
        runtimeShader.setInputShader("cornerSdf", sdfShader);
        return runtimeShader;
    }

    public final float cornerSizeAt(int i, long j) {
        // For example, a radius of 80 in a 200 × 100 size clamps to 50, and a negative radius
        // becomes 0.
        return RangesKt.coerceIn(this.cornerRadii[i], 0.0f, Math.min(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L))) * 0.5f);
    }
}
