package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A lyrics image background slider let go: kind 0 stores the blur, kind 1 the brightness, through
 * onPick (the preference writer), then runs onReset.
 */
public final class SliderCommitAction implements Function0 {
    public final int kind;
    public Function2 onPick;
    public Function0 onReset;
    public MutableIntState state;

    public SliderCommitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPick.invoke(kind == 0 ? "key_hook_apple_music_lyrics_image_background_blur"
                : "key_hook_apple_music_lyrics_image_background_brightness", state.getIntValue());
        onReset.invoke();
        return Unit.INSTANCE;
    }
}
