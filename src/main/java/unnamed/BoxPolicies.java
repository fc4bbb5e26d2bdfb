package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

/**
 * foundation.layout's Box as the decompiled screens use it (wp, AnimationDefaults4.getEasing,
 * BoxLayoutFactory, BoxLayout(s)): the measure policy of a Box whose node they emit by hand, the
 * empty Box(modifier), and BoxWithConstraints (hk.a; a null alignment is TopStart).
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment != null ? alignment : Alignment.Companion.getTopStart(), false, content, composer, changed, 0);
    }
}
