package unnamed;

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceMetadata;
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus;
import com.jalleria.hyperlyricsenhanced.contract.AppleSourceSwitchPerformanceDiagnostics;
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMissingLyricsSongMapper;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;

import java.util.Map;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonBuilder;

/**
 * One class serves many single-argument functions; kind picks the body and its argument type, so a
 * mismatched argument throws ClassCastException.
 */
// The kinds whose callers compile (0, a catalog word as the song's word; 2, a missing-lyrics source's status as metadata; 3, the Apple
// Music direct bridge's unreachable receiver; 6, a source switch step as logged; 20, the
// release notes' headings, ReleaseMapper; 19, a lyric source's no-op; 21, a Json builder that ignores unknown keys; 25, a
// word's text, as a catalog line's text joins them; and, constructed by nothing built, 12, a draw of
// the content (compose's ContentDrawScope), 13, a no-op tap callback over compose's Offset, 11, a no-op over compose's TextLayoutResult, 14 and 15, empty placements, 22 and 24,
// keyframes specs (compose's KeyframesSpecConfig)); the others are still in
// src/pending/java/unnamed/SwitchFunction1.java.
public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppleMissingLyricsSongMapper.convertWord((LyricsWord) obj);
            case 2:
                return AppleMissingLyricsSourceMetadata.fromStatus((AppleMissingLyricsSourceStatus) obj);
            case 3:
                return AppleMusicDirectBridge.handleError((Throwable) obj);
            case 6:
                return AppleSourceSwitchPerformanceDiagnostics.describeEntry((Map.Entry) obj);
            case 20:
                {
                    MatchResult it2 = (MatchResult) obj;
                    it2.getClass();
                    // Group 1 must exist or get() throws. For example a group of "  Intro " yields
                    // "\n### Intro\n".
                    return "\n### " + StringsKt.trim(it2.getGroupValues().get(1)).toString() + "\n";
                }
            case 19:
                ((LyricSource) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 12:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            case 13:
                {
                    Offset colorValue = (Offset) obj;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TextLayoutResult settingsState = (TextLayoutResult) obj;
                    return Unit.INSTANCE;
                }
            // 14 and 15: empty placements over compose's Placeable.PlacementScope (SessionInfo).
            case 14:
                {
                    Placeable.PlacementScope sessionInfo = (Placeable.PlacementScope) obj;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Placeable.PlacementScope sessionInfo2 = (Placeable.PlacementScope) obj;
                    return Unit.INSTANCE;
                }
            // Kinds 22 and 24 set the same spec: 300 ms total with keyframe(0.1f, 300).
            case 22:
                ((KeyframesSpec.KeyframesSpecConfig) obj).setDurationMillis(300);
                ((KeyframesSpec.KeyframesSpecConfig) obj).at(0.1f, 300);
                return Unit.INSTANCE;
            case 24:
                ((KeyframesSpec.KeyframesSpecConfig) obj).setDurationMillis(300);
                ((KeyframesSpec.KeyframesSpecConfig) obj).at(0.1f, 300);
                return Unit.INSTANCE;
            case 25:
                {
                    LyricWord line3 = (LyricWord) obj;
                    line3.getClass();
                    String text = line3.getText();
                    // A null word text becomes an empty string, so callers never receive null.
                    return text != null ? text : "";
                }
        }
        return null;
    }
}
