package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;

import kotlin.jvm.functions.Function1;

/**
 * One class serves many single-argument functions; kind picks the body and its argument type, so a
 * mismatched argument throws ClassCastException.
 */
// The kinds whose callers compile (3, the Apple Music direct bridge's unreachable receiver); the
// others are still in src/pending/java/unnamed/SwitchFunction1.java.
public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                return AppleMusicDirectBridge.handleError((Throwable) obj);
        }
        return null;
    }
}
