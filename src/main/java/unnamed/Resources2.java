package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * compose-ui's stringResource in R8's shape, without the changed flags (hk1.Y/Z, StringResources,
 * SettingsUi.string, UiHelpers.stringResource).
 */
public final class Resources2 {
    private Resources2() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
