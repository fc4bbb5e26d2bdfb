package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Bundles captured values for three call sites chosen by kind. The fields must be set to the types
 * each branch casts to before invoke.
 */
// Kinds 1 (NavigationRailItem's restart on its expandable-rail path) and the default (HeroTileSections.drawTileWithIcon's restart); kind 0
// is still in src/pending/java/unnamed/SlotAndTileLambda.java.
public final class SlotAndTileLambda implements Function2 {
    public boolean flag;
    public int value;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public SlotAndTileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (kind) {
            case 1: {
                boolean selected = flag;
                Function0 onClick = (Function0) first;
                ImageVector icon = (ImageVector) second;
                Modifier modifier = (Modifier) third;
                int changed = value;
                Composer composer = (Composer) receiver;
                ((Integer) argument).intValue();
                // The Integer argument is only unboxed, so null throws. changed | 1 sets the low
                // bit before the captured flags are passed on.
                NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, true, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) first;
                ImageVector icon = (ImageVector) second;
                Modifier modifier = (Modifier) third;
                boolean enabled = flag;
                int changed = value;
                Composer composer = (Composer) receiver;
                ((Integer) argument).intValue();
                // Same pattern as kind 1, with flag passed as enabled.
                HeroTileSections.drawTileWithIcon(label, icon, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
