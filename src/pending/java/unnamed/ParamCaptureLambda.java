package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ParamCaptureLambda implements Function2 {

    public TextSpec sourceState;
    public boolean isEnabled;
    public LayoutConfig config;
    public boolean isActive;
    public long timestamp;
    public float progress;
    public Modifier frameSpec;
    public int flags;

    // Re-invokes the renderer with the captured arguments.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before updateChangedFlags. The first argument must be a
        // Composer or the cast throws.
        TextSpecRenderer.render(sourceState, isEnabled, config, isActive, timestamp, progress, frameSpec, composer, ComposeFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
