/*
 * Runs one of several single-argument callbacks chosen by id. Each case casts its argument to the
 * type it expects, so a wrong type throws ClassCastException. Most ids forward to online-lyric
 * helpers for timed-line checks, cache JSON setup, translation matching and match statistics. Id
 * 13 renders a translation-flag entry as text, and id 14 runs a scheduled task. Any id without its
 * own case falls to the default, which looks up a Context and two other values for a node and
 * bundles them together.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;

import com.jalleria.hyperlyricsenhanced.common.lyric.OnlineTranslationMatchStatsCodec;
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter;
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeterPolicyKt;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheCodec;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricResponseCache;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource;
import com.jalleria.hyperlyricsenhanced.root.source.Candidate;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineFallbackSongMapper;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineSourceOverride;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationBoundaryPolicy;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationMatcher;
import com.jalleria.hyperlyricsenhanced.root.source.TranslationParts;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonBuilder;

public final class SwitchFunction12 implements Function1 {
    public final int id;

    public SwitchFunction12(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 3:
                return OnlineFallbackSongMapper.isTimedLine((LyricLine2) obj);
            case 4:
                return OnlineLyricCacheCodec.configureJson((JsonBuilder) obj);
            // Ids 0 to 2, 5, 6, 8 to 12, 15 to 17 are in src/main/java/unnamed/SwitchFunction12.java.
            case 7:
                return OnlineLyricResponseCache.fromList((List) obj);
            case 13:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                String str = (String) entry2.getKey();
                TranslationFlags translationFlags = (TranslationFlags) entry2.getValue();
                // A failure takes precedence over the other flags. Otherwise T marks a translation
                // and P a pronunciation, in that order. For example, key en with both flags gives
                // en=TP, and with only pronunciation gives en=P.
                String flags;
                if (translationFlags.failed) {
                    flags = "F";
                } else {
                    StringBuilder sb = new StringBuilder();
                    if (translationFlags.translation) {
                        sb.append('T');
                    }
                    if (translationFlags.pronunciation) {
                        sb.append('P');
                    }
                    flags = sb.toString();
                    // An entry with no flags renders as key=- rather than key=, so the value part
                    // is never empty.
                    if (flags.length() == 0) {
                        flags = "-";
                    }
                }
                return GeneralUtils.concat(str, "=", flags);
            case 14:
                ScheduledTask scheduledTask = (ScheduledTask) obj;
                // A null task throws NullPointerException here, before ScheduledTasks.run is
                // reached.
                scheduledTask.getClass();
                ScheduledTasks.run(scheduledTask);
                return Unit.INSTANCE;
            case 18:
                return OnlineSourceOverride.hasTranslation((RichLyricLine) obj);
            case 19:
                return OnlineSourceOverride.hasPronunciation((RichLyricLine) obj);
            case 20:
                return OnlineTranslationBoundaryPolicy.hasText((RichLyricLine) obj);
            case 21:
                return OnlineTranslationMatchStatsCodec.entryTotal((Map.Entry) obj);
            case 22:
                return OnlineTranslationMatchStatsCodec.entryHits((Map.Entry) obj);
            case 23:
                return OnlineTranslationMatchStatsCodec.isValidKey((String) obj);
            case 24:
                return OnlineTranslationMatcher.partsText((TranslationParts) obj);
            case 25:
                return OnlineTranslationMatcher.pairIndex((Pair) obj);
            case 26:
                return OnlineTranslationMatcher.candidateText((Candidate) obj);
            case 27:
                return OnlineTranslationMatcher.pairOrder((Pair) obj);
            case 28:
                return OnlineTranslationMatcher.candidateOrder((Candidate) obj);
            default:
                rm2 node = (rm2) obj;
                int ignored = h8.a;
                ProvidableCompositionLocal contextKey = ContextKeys.LocalContext;
                node.getClass();
                // The node's context is read through the LocalContext composition local key.
                Context context = (Context) sk.A(node, contextKey);
                ld0 density = (ld0) sk.A(node, g50.h);
                dh2 config = (dh2) sk.A(node, eh2.a);
                m7 result;
                // Without a config value the whole result is null, even when the context and
                // density were found.
                if (config == null) {
                    result = null;
                } else {
                    long value = config.a;
                    fi2 part = config.b;
                    result = new m7();
                    result.a = context;
                    result.b = density;
                    result.c = value;
                    result.d = part;
                    // The fence orders the field writes before the new object is returned.
                    VarHandle.storeStoreFence();
                }
                return result;
        }
    }
}
