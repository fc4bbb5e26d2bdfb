/*
 * Adapts the island slot builders into a one-argument function over the target View. The caller
 * sets the captured view, config, flags and lyric line, then invoke forwards them together with
 * the argument to IslandSlotContentAssembler. Variant 0 uses the plain builder. Every other
 * variant uses the rich builder.
 */
package unnamed;

import android.view.View;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig;

import kotlin.jvm.functions.Function1;

public final class IslandSlotBinder implements Function1 {
    public View view;
    public IslandSlotRuntimeConfig config;
    public boolean isLyricVisible;
    public boolean isCompact;
    public IRichLyricLine lyricLine;

    public final int variant;

    public IslandSlotBinder(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return IslandSlotContentAssembler.buildSlotContent(this.view, this.config, this.isLyricVisible, this.isCompact, this.lyricLine, (View) obj);
            default:
                // Throws ClassCastException unless lyricLine is a RichLyricLine; the argument
                // order also differs from the plain builder.
                return IslandSlotContentAssembler.buildRichSlotContent(this.view, this.config, (RichLyricLine) this.lyricLine, this.isLyricVisible, this.isCompact, (View) obj);
        }
    }
}
