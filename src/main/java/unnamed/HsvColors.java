package unnamed;

import android.graphics.Color;

/** Hue (0..360), saturation and value (0..1) of an ARGB colour and back, through android.graphics.Color. */
public final class HsvColors {
    public static final HsvColors INSTANCE = new HsvColors();

    private HsvColors() {
    }

    public float[] toHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    public int fromHsv(float hue, float saturation, float value, float alpha) {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, value});
    }
}
