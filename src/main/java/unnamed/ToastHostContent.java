package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8's merged composable lambda, a screen's snackbar slot: it shows the messages of the captured host.
 * The first commit names it five ways: ReporterLambda 2 and 3 (provider pages), ToastHostContent 4
 * (main screen), ListProviderAction 5 (backup and restore) and hk0 6 (setup wizard).
 */
public final class ToastHostContent implements Function2 {
    public final int kind;
    public ListProvider host;

    public ToastHostContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SetupWizardBridges.snackbarHost(host.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
