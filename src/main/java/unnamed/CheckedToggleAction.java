/*
 * Click action that flips a checked flag through a handler kept in shared state: when enabled, it
 * reads the current handler and calls it with the opposite of wasChecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class CheckedToggleAction implements Function0 {
    public boolean wasChecked;
    public MutableState state;
    public boolean enabled;

    @Override
    public final Object invoke() {
        boolean checked = this.wasChecked;
        MutableState callbackState = this.state;
        boolean isEnabled = this.enabled;
        Function1 callback = (Function1) callbackState.getValue();

        // A disabled action, or a null handler in the state, makes the click do nothing.
        Function1 effectiveCallback = isEnabled ? callback : null;
        if (effectiveCallback != null) {
            effectiveCallback.invoke(!checked);
        }
        return Unit.INSTANCE;
    }
}
