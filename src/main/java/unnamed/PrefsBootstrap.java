package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The log export guide's state (UiHelpers.rememberLogExportGuideState, UiHelpers.logExportGuide): the
 * guide's step, whether it shows, and the export it continues to.
 */
public final class PrefsBootstrap {
    public MutableState buildModeState;

    public MutableState debugEnabledState;

    public Function0 onInitialized;

    public final void start(Context context, LogExportGuideStep mode, Function0 onReady) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
        PrefsSetup.prepare(preferences);
        this.buildModeState.setValue(LogExportGuideStep.RELEASE);
        // onReady is only stored here and not invoked.
        this.onInitialized = onReady;
        this.debugEnabledState.setValue(Boolean.TRUE);
    }

    // The guide's Continue: the callback is read before it is cleared and runs after the dialog is
    // hidden. A callback that sets a new one or shows the dialog again is therefore not undone.
    public final void continueExport() {
        Function0 callback = this.onInitialized;
        this.debugEnabledState.setValue(Boolean.FALSE);
        this.onInitialized = null;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void dismiss() {
        this.debugEnabledState.setValue(Boolean.FALSE);
        this.onInitialized = null;
    }

    // Once the dialog has left the screen its step goes (the first commit's ActionFunction 6, this
    // reference's body): a dialog shown again keeps its step.
    public final void clear() {
        if (!((Boolean) this.debugEnabledState.getValue())) this.buildModeState.setValue(null);
    }
}
