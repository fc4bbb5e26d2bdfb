package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * kind selects what invoke returns. Changing a case number changes the result for every existing
 * instance built with that number.
 */
// The kinds built files construct: 24 (CompositionLocalFactory's local) and 26, 27 (SetupComponents'
// locals); the others are still in src/pending/java/unnamed/RouteSupplier.java.
public final class RouteSupplier implements Function0 {
    public final int kind;

    public RouteSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27: {
                // Reading the static field initializes its class if that has not yet happened. The
                // value itself is unused.
                final CompositionLocal local = SetupComponents.titleStyle;
                // Cases 27 and 26 return FALSE and TRUE respectively.
                return Boolean.FALSE;
            }
            case 26: {
                final CompositionLocal local2 = SetupComponents.titleStyle;
                return Boolean.TRUE;
            }
            case 24: {
                final ProvidableCompositionLocal factoryLocal = CompositionLocalFactory.local;
                // Cases 24, 23 and 21 read a static local and then return null.
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
