/*
 * Text span that applies a shadow from its radius, offset and colour fields to every paint it
 * updates; unset fields stay zero.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
}
