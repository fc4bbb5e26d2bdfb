package unnamed;

import com.jalleria.hyperlyricsenhanced.root.utils.RuntimePerfDiagnostics;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * kind selects what invoke returns. Changing a case number changes the result for every existing
 * instance built with that number.
 */
// Kinds 0-15, 22, 24, 26-28 and the default are in the build's copy (src/main/java/unnamed/RouteSupplier.java).
public final class RouteSupplier implements Function0 {
    public final int kind;

    public RouteSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25: {
                return AppVersionConstants.getVersion();
            }
            case 23: {
                final CompositionLocal holderLocal = LocalHolder.local;
                return null;
            }
            case 21: {
                final StaticLocal colorKey = ColorKeyHolder.local;
                return null;
            }
            case 20: {
                return new LinkedMapHolder(new LinkedHashMap());
            }
            case 19: {
                return new DefaultStateHolder();
            }
            case 18: {
                // Cases 16 to 18 each create a new diagnostics object on every call.
                return RuntimePerfDiagnostics.createSampler();
            }
            case 17: {
                return RuntimePerfDiagnostics.createRecorder();
            }
            case 16: {
                return RuntimePerfDiagnostics.createTracker();
            }
            default: {
                return null;
            }
        }
    }
}
