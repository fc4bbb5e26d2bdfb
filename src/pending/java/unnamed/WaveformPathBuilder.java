package unnamed;

import kotlin.collections.ArraysKt;

public final class WaveformPathBuilder {
    public ItemId brush;
    public float originX;
    public float originY;
    public float waveAmplitude;
    public float startRadius;
    public float endRadius;
    public float startHeight;
    public float endHeight;
    public float startWidth;
    public float endWidth;
    public float startAlpha;
    public float endScale;
    public float startScale;
    public float heightScale;
    public float startOffset;
    public float endOffset;

    public final ItemId computeWaveform(float p) {
        float beatAccum = 0.0F;
        float beatThumpDecay = 0.0F;
        for (int i : ArraysKt.getIndices(LyricConstants.wordDelays)) {
            // Beats fall every 0.34 starting at 2.48: i = 0 gives 2.48, i = 1 gives 2.82.
            float beatTime = (float) i * 0.34F + 1.98F + 0.5F;
            float dt = p - beatTime;
            if (dt > 0.0F && dt < 0.18F) {
                // Half-sine thump over 0.18, peaking at 0.09 when dt = 0.09.
                beatThumpDecay = (float) Math.sin((dt * 3.1415927F) / 0.18F) * 0.09F;
            }
            // Each beat adds 1/count of its window value.
            beatAccum += Easing.easeWindow(p, beatTime, 0.18F) / (float) LyricConstants.wordDelays.length;
        }
        float beatSwell = Easing.easeWindow(p, 4.05F, 0.3F);
        float focus = Easing.normalize((p - 4.33F) / 0.42000008F);
        float openness = Easing.SMOOTH.apply(focus);
        float arch = Easing.windowed(p, 0.2F, 0.6F, 420.0F);
        float topWidth = Resources2.lerp(startHeight, endWidth, beatAccum) * arch * (1.0F + beatThumpDecay);
        float bottomWidth = Resources2.lerp(endHeight, startRadius, beatAccum) * arch * (1.0F + beatThumpDecay * 0.5F);
        float midWidth = Resources2.lerp(topWidth, Math.min(topWidth, bottomWidth), beatSwell);
        float stretch = 1.0F - openness;
        float leftW = bottomWidth * stretch;
        float tmpW = midWidth * stretch;
        long packed = ((long) Float.floatToRawIntBits(tmpW) << 32) | (Float.floatToRawIntBits(leftW) & 0xFFFFFFFFL);
        // After unpacking, leftWidth holds midWidth * stretch and rightWidth holds bottomWidth *
        // stretch.
        float leftWidth = Float.intBitsToFloat((int) (packed >> 32));
        float rightWidth = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
        float shiftX = waveAmplitude * 3.0F * beatSwell * stretch;
        // Centres rightWidth horizontally on originX + shiftX and leftWidth vertically on originY.
        float left = originX + shiftX - rightWidth / 2.0F;
        float top = originY - leftWidth / 2.0F;
        long tLR = ((long) Float.floatToRawIntBits(top) << 32) | (Float.floatToRawIntBits(left) & 0xFFFFFFFFL);
        return NodeInvalidator.combine(tLR, packed);
    }
}
