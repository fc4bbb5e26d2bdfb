package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PrefsBootstrap {
    public LazyValue buildModeState;

    public LazyValue debugEnabledState;

    public Function0 onInitialized;

    public final void initialize(Context context, ProcessMode mode, Function0 onReady) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("com.example.hyperlyricsenhanced_preferences", 0);
        PrefsSetup.prepare(preferences);
        this.buildModeState.setValue(ResultCode.RELEASE_BUILD);
        // onReady is only stored here and not invoked.
        this.onInitialized = onReady;
        this.debugEnabledState.setValue(Boolean.TRUE);
    }
}
