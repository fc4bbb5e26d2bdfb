package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the route registry's own-content routes (SetupLambdaDispatch case 4), chosen by
 * kind: 0 is Route.Settings, whose page opens at its feature switches when the route asks for it.
 */
public final class SettingsScreenLambdas implements Function3 {
    public final int kind;
    public Object firstCapture;

    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Route.Settings key = (Route.Settings) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            BackupRestoreSection.BackupRestoreSettings(key.getScrollToFeatureSwitches(), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
