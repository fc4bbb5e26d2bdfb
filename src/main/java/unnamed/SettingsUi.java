package unnamed;

import kotlin.jvm.functions.Function1;

/** A settings page in the shape its decompiled callers use: the title, nine slots they leave null or false, and the list's items. */
public final class SettingsUi {
    private SettingsUi() {
    }

    public static void preferenceCard(String title, Object a, Object b, boolean c, Object d, Object e, Object f,
            Object g, Object h, Object i, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        AppleMusicOptimizationItemsKt.SettingsCardPage(title, content, composer, 0);
    }
}
