package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Zero-argument action chosen by kind. The types held in first and second differ per kind, and
 * flag is a per-kind switch.
 */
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
            // 0 (a saved-state provider's removal, on the served SavedStateRegistry) is in src/main/java/unnamed/DeferredActionSwitch.java.
            // 2 (a lyric source's playback hint on the timeline driver's thread) is in src/main/java/unnamed/DeferredActionSwitch.java.
            // 3 (one of two callbacks) is in src/main/java/unnamed/DeferredActionSwitch.java.
            case 4:
                {
                    // Kind 4: with no stored action nothing happens. After the action runs, flag
                    // picks focus direction 22 or 21.
                    ObservableState actionState = (MutableState) this.first;
                    ObservableState navigatorState = (MutableState) this.second;
                    Function0 action = (Function0) actionState.getValue();
                    if (action != null) {
                        action.invoke();
                        DirectionalNavigator navigator = (DirectionalNavigator) navigatorState.getValue();
                        ((Controller) navigator).moveFocus(this.flag ? 22 : 21);
                    }
                    return Unit.INSTANCE;
                }
            // The default (an empty-string pick) is in src/main/java/unnamed/DeferredActionSwitch.java.
        }
    }
}
