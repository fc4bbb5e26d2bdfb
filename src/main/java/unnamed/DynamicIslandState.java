package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 18: the dynamic island tile's tap. It flips key_hook_enable_dynamic_island in the controller
 * e's preferences, as the quick settings tile does; the controller's listener updates its state.
 */
public final class DynamicIslandState implements Function0 {
    public final int kind;
    public DynamicIslandController e;

    public DynamicIslandState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean enabled = !e.prefs.getBoolean("key_hook_enable_dynamic_island", false);
        e.prefs.edit().putBoolean("key_hook_enable_dynamic_island", enabled).apply();
        // Turning it on asks for the live lyric service, as the quick settings tile does.
        if (enabled) {
            LiveLyricServiceStarter.start(e.context);
        }
        return Unit.INSTANCE;
    }
}
