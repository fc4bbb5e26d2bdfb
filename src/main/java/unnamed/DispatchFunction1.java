package unnamed;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;

import com.jalleria.hyperlyricsenhanced.online.source.kugou.KugouApiProtocol;
import com.jalleria.hyperlyricsenhanced.online.source.kugou.KugouLyricsParser;
import com.jalleria.hyperlyricsenhanced.online.source.kuwo.KuwoLyricsParser;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchContinuousVolume;
import com.jalleria.hyperlyricsenhanced.root.island.IslandBackgroundTraceDiagnostics;
import com.jalleria.hyperlyricsenhanced.root.island.IslandLegacyBackgroundCommit;
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodResolver;
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

/**
 * One Function1 shared by many unrelated lambdas. dispatchId picks the branch, so each call site
 * must pass the id whose branch casts to its argument type, or invoke throws ClassCastException.
 */
// The ids whose callers compile (0, the island background trace's view description; 1, the expanded island ambient flow's main-thread post; 2, the island legacy background commit's member lookup; 3 and 4,
// the island wave colour hook's method predicates; 5 to 9, the island relayout method's candidates; 11, the island touch's continuous volume step; 13 and 14,
// two lenient Json configurations, constructed nowhere; 10, the island slot's stack frame text, 22 and 27, constructed nowhere; 23, an empty placement over compose's Placeable.PlacementScope (SessionInfo), constructed nowhere; 21, the Kuwo
// lrcx line parse; 16 to 20, the Kugou request's parameters and lyric lines, constructed nowhere; 24, a saved list's state restored (LazyListState's saver; R8's LyricsHolder), constructed nowhere; 26, an empty callback on a text field's value (R8's ir3: TextFieldValue, as TextInputSession's updateState in pending GuardedUpdater takes it), constructed nowhere; the default, the licences list); the others are still in src/pending/java/unnamed/DispatchFunction1.java.
public final class DispatchFunction1 implements Function1 {

    public final int dispatchId;

    public DispatchFunction1(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.dispatchId) {
            case 0: {
                View view = (View) obj;
                return IslandBackgroundTraceDiagnostics.describeView(view);
            }
            case 2: {
                Class cls = (Class) obj;
                return IslandLegacyBackgroundCommit.resolveMembersOf(cls);
            }
            case 3: {
                Method method = (Method) obj;
                return IslandMusicWaveColorHooker.isWaveColorMethod(method);
            }
            case 4: {
                Method method = (Method) obj;
                return IslandMusicWaveColorHooker.isWaveColorFallbackMethod(method);
            }
            case 5: {
                Method method = (Method) obj;
                return IslandRelayoutMethodResolver.isRelayoutCandidate(method);
            }
            case 6: {
                final Method method = (Method) obj;
                return IslandRelayoutMethodResolver.isLayoutCandidate(method);
            }
            case 7: {
                return IslandRelayoutMethodResolver.isMeasureCandidate((Method) obj);
            }
            case 8: {
                return IslandRelayoutMethodResolver.isBoundsCandidate((Method) obj);
            }
            case 9: {
                final Method method = (Method) obj;
                return IslandRelayoutMethodResolver.isFallbackCandidate(method);
            }
            case 13: {
                final JsonBuilder json = (JsonBuilder) obj;
                // Decoding tolerates loose input: unknown keys are skipped and quoting rules are
                // relaxed. A value that does not fit a property with a default falls back to that
                // default. With explicitNulls off, null properties are left out when encoding.
                json.setCoerceInputValues(true);
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                json.setExplicitNulls(false);
                return Unit.INSTANCE;
            }
            case 14: {
                final JsonBuilder json2 = (JsonBuilder) obj;
                // Same decoding and encoding settings as case 13, plus encodeDefaults off, so
                // properties equal to their default are omitted from output.
                json2.setCoerceInputValues(true);
                json2.setIgnoreUnknownKeys(true);
                json2.setLenient(true);
                json2.setExplicitNulls(false);
                json2.setEncodeDefaults(false);
                return Unit.INSTANCE;
            }
            case 11: {
                return IslandTouchContinuousVolume.onVolumeStep((Integer) obj);
            }
            case 1: {
                return IslandExpandedMediaAmbientFlowHooker.runAction((Runnable) obj);
            }
            case 10: {
                StackTraceElement element = (StackTraceElement) obj;
                return IslandSlotContentAssembler.formatStackFrame(element);
            }
            case 21: {
                MatchResult matchResult = (MatchResult) obj;
                return KuwoLyricsParser.parseMatch(matchResult);
            }
            case 16: {
                Map.Entry entry = (Map.Entry) obj;
                return KugouApiProtocol.formatQueryParam(entry);
            }
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                return KugouApiProtocol.formatSignParam(entry);
            }
            case 18: {
                Byte b = (Byte) obj;
                return KugouApiProtocol.formatByte(b);
            }
            case 19: {
                String str = (String) obj;
                return KugouLyricsParser.parseLyricLine(str);
            }
            case 20: {
                String str = (String) obj;
                return KugouLyricsParser.parseMetaLine(str);
            }
            case 22: {
                int intValue = ((Integer) obj).intValue();
                return null;
            }
            case 23: {
                Placeable.PlacementScope session = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 24: {
                List list = (List) obj;
                // The list needs at least two Number elements, or get or the cast throws. intValue
                // truncates, so 3.9 becomes 3.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 26: {
                TextFieldValue value = (TextFieldValue) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            default: {
                LazyLists.item(obj, "licenses_card", AodSettingsKt.textStyleX, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
