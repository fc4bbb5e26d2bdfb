package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 5: SettingsTextField's navigation slot: the page's own icon f, else the back button while e is set. */
public final class SettingsNavigationIconContent implements Function2 {
    public final int kind;
    public Function2 f;
    public boolean e;
    public AppContext g;

    public SettingsNavigationIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            if (f != null) {
                f.invoke(composer, 0);
            } else if (e) {
                SettingsPageBridges.settingsBackButton(g, composer, 0);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
