package unnamed;

import com.jalleria.hyperlyricsenhanced.root.SystemUiRuntimeBootstrap;

import kotlin.jvm.functions.Function4;

/**
 * Three separate behaviours chosen by variant. 0 composes content with a receiver, 1 builds a
 * TextClassifierHelper, and any other value describes a bootstrap failure.
 */
// The variant whose callers compile (the default, SystemUiRuntimeBootstrap's failures); 0 and 1
// are still in src/pending/java/unnamed/BootstrapLambda.java.
public final class BootstrapLambda implements Function4 {
    public final int variant;

    public BootstrapLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            default:
                return SystemUiRuntimeBootstrap.describeFailure((String) obj, (String) obj2, (Integer) obj3, (Throwable) obj4);
        }
    }
}
