package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The navigation icon of the pages' title bars (SettingsSectionContent2): the page's back button,
 * through which the navigator goes back one route. Each page's bar builds its own kind; all draw
 * the same button.
 */
public final class SettingsEntryLambda implements Function2 {
    public final int kind;
    public AppContext owner;

    public SettingsEntryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            SettingsPageBridges.settingsBackButton(owner, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
