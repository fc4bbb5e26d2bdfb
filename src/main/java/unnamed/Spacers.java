package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation.layout's Spacer in R8's shape, composer first and no changed flags (uj1.f,
 * UiHelpers.renderEmptyPlaceholder, LayoutHelpers/BasicComposables.spacer).
 */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
