package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A feature switch's change (kind 0 hyper island, 1 AOD lyrics, 2 dynamic island, 3 Apple Music):
 * the page's writer (firstCapture) gets the switch's state (secondCapture), its key, the new value and its feature's key.
 */
public final class ToggleContent implements Function1 {
    private static final String[] KEYS = {"key_feature_entry_hyper_island", "key_feature_entry_aod_lyrics",
            "key_feature_entry_dynamic_island", "key_feature_entry_apple_music"};
    /** The feature each entry shows, as the setup wizard pairs them (SetupComposables.migrateFeatureKeys); Apple Music has none. */
    private static final String[] FEATURE_KEYS = {"key_hook_enable_hyper_island", "key_hook_enable_aod_lyrics",
            "key_hook_enable_dynamic_island", null};
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;

    public ToggleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((Function4) this.firstCapture).invoke(this.secondCapture, KEYS[this.kind], value, FEATURE_KEYS[this.kind]);
    }
}
