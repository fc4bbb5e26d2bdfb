package unnamed;

import android.content.Intent;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeterPolicyKt;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheIpc;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Runs one of several unrelated single-argument callbacks chosen by id. Each case casts its
 * argument to the type it expects, so a wrong argument type throws ClassCastException.
 */
// The ids whose callers compile (5 and 6, the online lyric cache's requests to SystemUI: no extras,
// and their JSON settings; 9, a searched line's text from its words) and the ids that compile with
// no caller in the first commit (0 to 2, 8, 10 to 12, 17), and 15 and 16, the source list's clipped slot
// layers (SourcePriorityKt); the others are still in
// src/pending/java/unnamed/SwitchFunction12.java.
public final class SwitchFunction12 implements Function1 {
    public final int id;

    public SwitchFunction12(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Throwable) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // The getClass() call acts as a null check, so a null builder throws before any
                // setting is changed.
                jsonBuilder.getClass();
                // Unknown JSON keys are skipped instead of failing. Lenient parsing stays off, so
                // malformed JSON still fails.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(false);
                return Unit.INSTANCE;
            case 2:
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                // Formats one byte as two lowercase hex digits. Negative bytes wrap to their
                // unsigned value, so 10 gives "0a" and -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(args, 1));
                return format;
            case 5:
                return OnlineLyricCacheIpc.ignoreExtras((Intent) obj);
            case 6:
                return OnlineLyricCacheIpc.configureJson((JsonBuilder) obj);
            case 8:
                return OnlineLyricTargeter.describeSource((SearchSource) obj);
            case 9:
                return OnlineLyricTargeterPolicyKt.wordText((LyricsWord) obj);
            case 10:
                return OnlineLyricTargeterPolicyKt.wordStart((LyricsWord) obj);
            case 11:
                return OnlineLyricTargeterPolicyKt.wordEnd((LyricsWord) obj);
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Keeps only entries whose key has at least one non-whitespace character.
                return !StringsKt.isBlank((CharSequence) entry.getKey());
            case 15:
                GraphicsLayerScope viewHost = (GraphicsLayerScope) obj;
                viewHost.getClass();
                viewHost.setClip(true);
                return Unit.INSTANCE;
            case 16:
                GraphicsLayerScope viewHost2 = (GraphicsLayerScope) obj;
                viewHost2.getClass();
                viewHost2.setClip(true);
                return Unit.INSTANCE;
            case 17:
                Long l = (Long) obj;
                // Unboxing throws on null. The same boxed value is returned unchanged.
                l.longValue();
                return l;
        }
        return null;
    }
}
