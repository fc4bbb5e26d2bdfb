package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMissingLyricsSongMapper;

/**
 * One Function1 serves many mappings, chosen by kind. Any kind above 28 falls to the last branch.
 * A wrong argument type fails on the cast.
 */
// The kinds whose callers compile (26, a hex colour's check; 27 and 28, a catalog's word and line
// as the song's); the others are still in src/pending/java/unnamed/MappingFunctions.java.
public final class MappingFunctions implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean found = false;
        switch (kind) {
            case 26:
                ((String) obj).getClass();
                // True only when the string parses; the getClass call above rejects null.
                if (LyricsColorSettings.parseHexColor((String) obj) != null) {
                    found = true;
                }
                return Boolean.valueOf(found);
            case 27:
                return AppleMissingLyricsSongMapper.mapWord((LyricsWord) obj);
            case 28:
                return AppleMissingLyricsSongMapper.mapLine((LyricsLine) obj);
        }
        return null;
    }
}
