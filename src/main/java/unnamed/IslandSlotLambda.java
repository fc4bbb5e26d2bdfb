package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 passes the fields to buildSlotContent along with both arguments. The other variant
 * renders a permission switch. What each field means depends on variant.
 */
// The permission switch's restart (SetupComposables.PermissionItem's, the setup wizard's
// permission rows); variant 0 is still in src/pending/java/unnamed/IslandSlotLambda.java.
public final class IslandSlotLambda implements Function2 {
    public final int variant;
    public int flags;
    public boolean flag;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;

    public IslandSlotLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String title = (String) this.firstArg;
        String summary = (String) this.secondArg;
        boolean enabled = this.flag;
        Function0 onClick = (Function0) this.thirdArg;
        Modifier icon = (Modifier) this.fourthArg;
        int flags = this.flags;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // flags is passed with bit 0 set.
        SetupComposables.PermissionItem(title, summary, enabled, onClick, icon, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
