/*
 * Plain mutable holder for alpha, translation, scale and five RenderEffect slots, with no
 * behaviour of its own.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderParams {
    public float alpha;
    public RenderEffect blurEffect;
    public RenderEffect chainEffect;
    public RenderEffect combinedEffect;
    public RenderEffect offsetEffect;
    public RenderEffect shaderEffect;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
}
