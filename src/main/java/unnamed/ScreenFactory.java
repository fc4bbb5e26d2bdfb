package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Returns the serializer picked by kind.
 */
// The kinds built classes construct: 0 (ProviderTargetStateSnapshot's version-name map) and 1 (the
// pull state local's default, LyricsUi.stateKey); the others are still in
// src/pending/java/unnamed/ScreenFactory.java.
public final class ScreenFactory implements Function0 {
    public final int kind;

    public ScreenFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProviderTargetStateSnapshot.stringStringMapSerializer();
            case 1:
                {
                    // Reading the field forces the holder class to initialize.
                    ProvidableCompositionLocal holder = LyricsUi.stateKey;
                    // Kind 1 always returns null, so its callers must accept null.
                    return null;
                }
            default:
                return null;
        }
    }
}
