package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.savedstate.SavedStateRegistry;

import com.jalleria.hyperlyricsenhanced.root.island.IslandViewHelper;
import com.jalleria.hyperlyricsenhanced.root.island.ResolvedIslandRelayoutMethod;
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * Zero-argument action chosen by kind. The types held in first and second differ per kind, and
 * flag is a per-kind switch.
 */
// Kind 1, the island's relayout, 2, a lyric source's playback hint on the island's timeline
// driver's thread, 0, 3, 4 and the default (constructed nowhere).
public final class DeferredActionSwitch implements Function0 {
    public boolean flag;
    public Object first;
    public Object second;
    public final int kind;

    public DeferredActionSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: only when flag is set, the provider under key is removed from the registry
            // (compose-ui's saveable state registry on a SavedStateRegistry).
            case 0:
                {
                    SavedStateRegistry registry = (SavedStateRegistry) this.first;
                    String key = (String) this.second;
                    if (this.flag) {
                        registry.unregisterSavedStateProvider(key);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                return LocalTimelineDriver.u((LocalTimelineDriver) this.first, this.flag, (String) this.second);
            case 1:
                return IslandViewHelper.a((ResolvedIslandRelayoutMethod) this.first, this.flag, (ViewGroup) this.second);
            // Kind 3: exactly one callback runs, chosen by flag. Its result is cast to Job and
            // then dropped.
            case 3:
                {
                    Function0 onTrue = (Function0) this.first;
                    Function0 onFalse = (Function0) this.second;
                    Job job = (Job) (this.flag ? onTrue.invoke() : onFalse.invoke());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4: with no stored action nothing happens. After the action runs, flag
                    // picks compose's haptic feedback type 22 or 21 (ToggleOff, ToggleOn) on the
                    // HapticFeedback the second state holds.
                    MutableState actionState = (MutableState) this.first;
                    MutableState navigatorState = (MutableState) this.second;
                    Function0 action = (Function0) actionState.getValue();
                    if (action != null) {
                        action.invoke();
                        HapticKinds.perform(navigatorState.getValue(), this.flag ? 22 : 21);
                    }
                    return Unit.INSTANCE;
                }
            // Returns the empty string when second is non-empty or flag is set, otherwise first.
            default:
                {
                    String str = (String) this.second;
                    return (str.length() > 0 || this.flag) ? "" : (String) this.first;
                }
        }
    }
}
