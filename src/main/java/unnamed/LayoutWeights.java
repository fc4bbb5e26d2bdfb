package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * foundation.layout's weight modifier, which the decompiled screens build as an element object
 * (me1(weight, fill), ClampedFloat(weight, fill)) outside a Row or Column scope.
 */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static Modifier weight(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
