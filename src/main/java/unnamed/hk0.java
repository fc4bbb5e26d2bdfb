package unnamed;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 6: the setup wizard's snackbar host over the state e. */
public final class hk0 implements Function2 {
    public final int kind;
    public Object e;

    public hk0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SetupWizardBridges.snackbarHost((SnackbarHostState) e, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
