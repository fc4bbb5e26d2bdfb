package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 4: a row's trailing check, ticked when e holds. */
public final class p11 implements Function3 {
    public final int kind;
    public boolean e;

    public p11(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            SetupComponents.SetupCheck(e, Modifier.Companion, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
