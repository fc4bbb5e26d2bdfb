package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A switch's change handler, as HookSettingListener's: the new value goes into state, then with its
 * key to onChanged. Kind 16: the Apple Music lyrics image export switch (SettingsSwitchContent); the
 * first commit builds no other kind.
 */
public final class ContentDefaultsHolder implements Function1 {
    public Function2 onChanged;
    public MutableState state;
    public final int kind;

    public ContentDefaultsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean value = (Boolean) arg;
        state.setValue(value);
        onChanged.invoke("key_hook_apple_music_lyrics_image_export", value);
        return Unit.INSTANCE;
    }
}
