package unnamed;

import androidx.compose.material3.SnackbarHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings page's snackbar host (kind 5): shows the messages of the page's ListProvider. */
public final class ListProviderAction implements Function2 {
    public final int kind;
    public ListProvider listProvider;

    public ListProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(this.listProvider.state, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
