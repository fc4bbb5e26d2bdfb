/*
 * Character span that copies its two public fields into the paint's underline and strike-through
 * flags whenever updateDrawState is called. A field changed later takes effect on the next call.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public boolean underline;
    public boolean strikeThrough;

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeThrough);
    }
}
