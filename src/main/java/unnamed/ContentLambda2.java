/*
 * Holds the arguments of one LyricsUi.LyricLayout call and, when invoked with a composer, repeats
 * that call with the captured values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda2 implements Function2 {
    /**
     * The creator fills these fields, and every invoke reads them again, so a field changed
     * between invokes changes the next layout call.
     */
    public boolean active;
    public Modifier modifier;
    public PagerState2 colors;
    public PaddingValues border;
    public ModelState shape;
    public float alpha;
    public TextStyle textStyle;
    public ComposableLambda content;
    /**
     * These are the change flags from the original call. invoke sets their lowest bit and passes
     * them through spreadBits before forwarding them.
     */
    public int changedFlags;
    public Function0 enabled;
    public List items;
    public long color;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        boolean active = this.active;
        Function0 enabled = this.enabled;
        Modifier modifier = this.modifier;
        PagerState2 colors = this.colors;
        PaddingValues border = this.border;
        ModelState shape = this.shape;
        long color = this.color;
        float alpha = this.alpha;
        List items = this.items;
        TextStyle textStyle = this.textStyle;
        ComposableLambda content = this.content;
        int changedFlags = this.changedFlags;
        // The first argument must be a Composer, and any other type fails this cast before the
        // layout runs.
        Composer composer = (Composer) composerArg;

        updatedFlags = LyricSettingsUtils.spreadBits(changedFlags | 1);
        LyricsUi.LyricLayout(active, enabled, modifier, colors, border, shape, color, alpha, items, textStyle, content, composer, updatedFlags);
            return Unit.INSTANCE;
        }
}
