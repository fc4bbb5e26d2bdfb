package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot;

import kotlin.jvm.functions.Function0;

/**
 * Returns the serializer picked by kind.
 */
// The kind a built class constructs: 0 (ProviderTargetStateSnapshot's version-name map); the others
// are still in src/pending/java/unnamed/ScreenFactory.java.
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
            default:
                return null;
        }
    }
}
