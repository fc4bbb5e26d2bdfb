package unnamed;

import android.view.View;

import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchContinuousVolume;
import com.jalleria.hyperlyricsenhanced.root.island.IslandBackgroundTraceDiagnostics;
import com.jalleria.hyperlyricsenhanced.root.island.IslandLegacyBackgroundCommit;
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodResolver;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by many unrelated lambdas. dispatchId picks the branch, so each call site
 * must pass the id whose branch casts to its argument type, or invoke throws ClassCastException.
 */
// The ids whose callers compile (0, the island background trace's view description; 2, the island legacy background commit's member lookup; 3 and 4,
// the island wave colour hook's method predicates; 5 to 9, the island relayout method's candidates; 11, the island touch's continuous volume step; the
// default, the licences list); the others are still in src/pending/java/unnamed/DispatchFunction1.java.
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
            case 11: {
                return IslandTouchContinuousVolume.onVolumeStep((Integer) obj);
            }
            default: {
                LazyLists.item(obj, "licenses_card", AodSettingsKt.textStyleX, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
