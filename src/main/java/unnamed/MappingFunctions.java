package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.AodPluginMethodProfile;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMissingLyricsSongMapper;

import android.view.View;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * One Function1 serves many mappings, chosen by kind. Any kind above 28 falls to the last branch.
 * A wrong argument type fails on the cast.
 */
// The kinds whose callers compile (3, half a float; 6, always true; 13, 15, 20, no-ops over a Long or a View; 16, 19, empty placements; 18, an empty semantics block; 22, 23, the AOD plugin's methods and classes described; 26, a
// hex colour's check; 27 and 28, a catalog's word and line as the song's; the default, a song's
// word as a catalog's); the others are still in src/pending/java/unnamed/MappingFunctions.java.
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
            case 3:
                // Halves the value, so 3.0 becomes 1.5. A null argument throws on unboxing.
                return (Float) obj / 2.0f;
            case 6:
                return Boolean.TRUE;
            case 13:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 15:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 20:
                View view = (View) obj;
                return Unit.INSTANCE;
            // 16 and 19: empty placements (R8's tn2 is compose's Placeable.PlacementScope, placeWithLayer's receiver).
            case 16:
                Placeable.PlacementScope sessionInfo = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 19:
                Placeable.PlacementScope sessionInfo2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            // 18: an empty semantics block (R8's c73 is compose's SemanticsPropertyReceiver, as SourceLookupFunction's else reads it).
            case 18:
                SemanticsPropertyReceiver scheduledTask3 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 22:
                return AodPluginMethodProfile.describeMethod((Method) obj);
            case 23:
                return AodPluginMethodProfile.describeClass((Class) obj);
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
            case 24:
            case 25:
                // Kinds 24 and 25 are still in src/pending/java/unnamed/MappingFunctions.java.
                return null;
            default:
                if (kind < 22) {
                    // Kinds 0 to 2, 4, 5, 7 to 12, 14, 17 and 21 are still in src/pending/java/unnamed/MappingFunctions.java.
                    return null;
                }
                return AppleMissingLyricsSongMapper.mapLyricWord((LyricWord) obj);
        }
    }
}
