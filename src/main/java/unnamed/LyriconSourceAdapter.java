/*
 * Presents one of two LyriconSource static operations as a two-argument function. The operation is
 * chosen by a variant fixed at construction, and source is set afterwards.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;

import kotlin.jvm.functions.Function2;

public final class LyriconSourceAdapter implements Function2 {
    public LyriconSource source;
    public final int variant;

    public LyriconSourceAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 casts the arguments to Runnable and Long for postTask. Any other value casts
        // them to Song and Boolean for applySong, so mismatched arguments throw
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return LyriconSource.postTask(this.source, (Runnable) obj, (Long) obj2);
            default:
                return LyriconSource.applySong(this.source, (Song) obj, (Boolean) obj2);
        }
    }
}
