/*
 * Two-argument callback that forwards stored fields to a composable chosen by kind, returning
 * Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListItemLambda implements Function2 {
    public final int kind;
    public int flags;
    public Object items;
    public int changedBits;
    public Function onItemClick;

    public ListItemLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: items must be a List and onItemClick a Function1,
            // with bit 0 forced on in changedBits before spreadBits.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppIconHelper.renderItems(this.flags, (List) this.items, (Function1) this.onItemClick, composer, LyricSettingsUtils.spreadBits(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppIconHelper.renderItems(this.flags, (List) this.items, (Function1) this.onItemClick, composer2, LyricSettingsUtils.spreadBits(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                // Here items holds a Modifier and onItemClick a Function2, and the int fields swap
                // roles: flags feeds spreadBits and changedBits passes through unchanged.
                Modifier modifier = (Modifier) this.items;
                ModifierHelpers.layoutContent(modifier, (Function2) this.onItemClick, (Composer) obj, LyricSettingsUtils.spreadBits(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
