/*
 * Text span that, each time its draw state is updated, applies alpha to the paint through
 * ModifierFactory2.applyAlpha and installs the shader from shaderLazy.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public float alpha;
    public LazyValue brushSpec;
    public BrushPainter shaderConfig;
    public LazyShader shaderLazy;

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        ModifierFactory2.applyAlpha(tp, this.alpha);
        // shaderLazy must be set before the span is drawn; its value is read again on every
        // update.
        tp.setShader((Shader) this.shaderLazy.getValue());
    }
}
