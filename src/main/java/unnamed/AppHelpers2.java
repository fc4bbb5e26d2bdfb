package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8's merged helper class under this name; only the members that compiled callers use.
 */
public final class AppHelpers2 {
    private AppHelpers2() {
    }

    /** Stores a boolean in a Compose state (boxed, as the state holds objects). */
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
