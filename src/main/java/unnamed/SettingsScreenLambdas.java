package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Main and Settings routes' own content (SetupLambdaDispatch case 4), chosen by kind: 1 is the
 * main screen, 0 is Route.Settings, whose page opens at its feature switches when the route asks for it.
 */
public final class SettingsScreenLambdas implements Function3 {
    /** The main screen's level: its pages show from 3 on, its bar from 2, its start-up effects from 12. */
    private static final int MAIN_LEVEL = 12;

    /** What case 4 hands the two routes' content (its fourth capture); the main screen reads nothing from it. */
    public Object firstCapture;
    public final int kind;

    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                BackupRestoreSection.BackupRestoreSettings(((Route.Settings) key).getScrollToFeatureSwitches(), composer, 0);
                return Unit.INSTANCE;
            case 1:
                MainScreenKt.MainScreen(MAIN_LEVEL, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown screen " + key);
        }
    }
}
