/*
 * Groups two MutableState fields and one MutableFloatState, with no behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class SlotHolder {
    public MutableState primary;
    public MutableFloatState secondary;
    public MutableState tertiary;
}
