package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A rail item's icon content: the icon tinted with the item's colours (kind 0 expandable rail, 1 plain rail). */
public final class RailItemLambda implements Function2 {
    public final int kind;
    public ImageVector icon;
    public ColorFilterHolder colors;

    public RailItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            colors.Icon(icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
