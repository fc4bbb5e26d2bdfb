/*
 * Selection callback for a list picker. It maps the chosen index to the string at that position in
 * keys, stores it in state, and reports it through onChange under a preference key that mode
 * selects.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ListSelectionHandler implements Function1 {
    /**
     * Mode 0 reports under key_hook_switch_anim_rate; any other mode reports under
     * key_hook_lyric_source.
     */
    public final int mode;
    public List keys;
    public Function2 onChange;
    public MutableState state;

    public ListSelectionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                int index = ((Integer) obj).intValue();
                List keys = this.keys;
                Function2 onChange = this.onChange;
                MutableState state = this.state;
                // An index outside keys throws from List.get before state or onChange is touched.
                String value = (String) keys.get(index);
                state.setValue(value);
                onChange.invoke("key_hook_switch_anim_rate", value);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Integer) obj).intValue();
                List keys = this.keys;
                Function2 onChange = this.onChange;
                MutableState state = this.state;
                state.setValue((String) keys.get(index));
                onChange.invoke("key_hook_lyric_source", (String) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
