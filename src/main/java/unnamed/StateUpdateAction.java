package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's tap that opens its dialog: the AOD settings page's text size rows (kinds 1 to 3), the lyric scroll page's speed, delay and loop rows (0), the island touch page's timing rows (13, 14; 25 the preview time), the island settings page's left and right padding rows (5, 6; DialogOpenAction in the first commit), the lyric settings page's AI base URL (0; UrlDialogAction there), prompt, target language, API key and model rows (26 to 29; DialogShowAction there). */
public final class StateUpdateAction implements Function0 {
    public final int kind;
    public MutableState state;

    public StateUpdateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
