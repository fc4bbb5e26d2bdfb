package unnamed;

<<<<<<< HEAD
=======
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

>>>>>>> settings
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
<<<<<<< HEAD
 * The Main and Settings routes' own content (SetupLambdaDispatch case 4), chosen by kind: 1 is the
 * main screen. The Settings page (kind 0) is not in the build, and its route is not registered.
 */
public final class SettingsScreenLambdas implements Function3 {
    /** The main screen's level: its pages show from 3 on, its bar from 2, its start-up effects from 12. */
    private static final int MAIN_LEVEL = 12;

    /** What case 4 hands the two routes' content (its fourth capture); the main screen reads nothing from it. */
    public Object firstCapture;
    public final int kind;
=======
 * The content of the route registry's own-content routes (SetupLambdaDispatch case 4), chosen by
 * kind: 0 is Route.Settings, whose page opens at its feature switches when the route asks for it.
 */
public final class SettingsScreenLambdas implements Function3 {
    public final int kind;
    public Object firstCapture;
>>>>>>> settings

    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
<<<<<<< HEAD
    public final Object invoke(Object key, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                MainScreenKt.MainScreen(MAIN_LEVEL, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown screen " + key);
        }
=======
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
>>>>>>> settings
    }
}
