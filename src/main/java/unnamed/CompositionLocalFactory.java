package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that carries the navigation's SlotHolder from RouteContent to the pages;
 * null outside RouteContent.
 */
public final class CompositionLocalFactory {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new RouteSupplier(24));
    public static final ProvidableCompositionLocal LocalSlot = local;

    private CompositionLocalFactory() {
    }
}
