package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * All three slots start null until a caller assigns them.
 */
public final class SlotHolder {
    public MutableState primary;
    public ok2 secondary;
    public MutableState tertiary;
}
