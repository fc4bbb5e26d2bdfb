/*
 * Pairs three lyric source keys with string resource IDs. Entries at the same index belong
 * together, so both lists must stay the same length and order.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LyricSourceDefaults {
    public static final List<String> lyricSourceNames = CollectionsKt.listOf("lyricon", "superlyric", "lyricinfo");

    public static final List<Integer> lyricSourceLabelIds = CollectionsKt.listOf(
            R.string.lyric_source_lyricon,
            R.string.lyric_source_superlyric,
            R.string.lyric_source_lyricinfo
    );
}
