package unnamed;

import kotlin.jvm.functions.Function1;

/** The settings page (SettingsComposables.SettingsTextField) under the name its decompiled callers use. */
public final class SettingsUi {
    private SettingsUi() {
    }

    public static void preferenceCard(String title, String subtitle, androidx.compose.foundation.layout.PaddingValues spacing,
            boolean showNavigation, String secondary, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function2 actions, kotlin.jvm.functions.Function2 floatingAction,
            androidx.compose.foundation.lazy.LazyListState scrollBehavior, sn2 overlay, Function1 content, Composer composer,
            int changed, int changed1, int defaults) {
        SettingsComposables.SettingsTextField(title, subtitle, spacing, showNavigation, secondary, navigationIcon, actions,
                floatingAction, scrollBehavior, overlay, content, composer, changed, changed1, defaults);
    }
}
