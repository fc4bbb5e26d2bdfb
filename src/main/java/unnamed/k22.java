package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 25: SettingsTextField's floating slot: the page's floating action f, if any (e, the backdrop, is never made here). */
public final class k22 implements Function2 {
    public final int kind;
    public BackdropSupport.Backdrop e;
    public Function2 f;

    public k22(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            if (f != null) {
                f.invoke(composer, 0);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
