package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Column measure policy the decompiled screens remember before they emit a Column's node by hand
 * (l00.a, ColumnPolicies, ColumnLayout(s), LayoutPolicies): foundation.layout's columnMeasurePolicy.
 */
public final class RememberUtils {
    private RememberUtils() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
