/*
 * Recomposition lambda that calls NodeInvalidator.render with its enabled flag, change callback,
 * visibility and state. It ignores the changed argument and always sends spreadBits of 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSettingsContent implements Function2 {
    public boolean isEnabled;
    public Function1 onValueChange;
    public boolean isVisible;
    public SettingsState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean isEnabled = this.isEnabled;
        Function1 onValueChange = this.onValueChange;
        boolean isVisible = this.isVisible;
        SettingsState settingsState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NodeInvalidator.render(isEnabled, onValueChange, isVisible, settingsState, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
