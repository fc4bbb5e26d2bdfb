/*
 * Holds the arguments for one call to LyricsUi.LyricLabel and replays it: invoke copies the six
 * fields into locals, casts the first argument to Composer and makes the call, ignoring the second
 * argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda4 implements Function2 {

    public PagerState2 layout;
    public float padding;
    public long duration;
    public List entries;
    public TextStyle style;
    public Modifier colors;


    public Object invoke(Object v, Object v2) {
        PagerState2 layout = this.layout;
        float padding = this.padding;
        long duration = this.duration;
        List entries = this.entries;
        TextStyle style = this.style;
        Modifier colors = this.colors;
        Composer composer = (Composer) v;
        // The last argument is always built from the constant 1, so nothing the caller passes in
        // v2 reaches LyricLabel.
        LyricsUi.LyricLabel(layout, padding, duration, entries, style, colors, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
