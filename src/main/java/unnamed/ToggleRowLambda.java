/*
 * A Compose content lambda that renders SetupComposables.GrantPermissionPrompt from three captured
 * flags and a click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {

    public boolean isSelected;
    public boolean isEnabled;
    public boolean isExpanded;
    public Function0 onClick;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass, and the fixed value
        // spreadBits(1) is passed in its place.
        SetupComposables.GrantPermissionPrompt(isSelected, isEnabled, isExpanded, onClick, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
