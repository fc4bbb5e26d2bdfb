/*
 * Draws one settings switch that lets the module pick the online translation source. Its checked
 * value is read from state, and a change goes to a PreferenceChangeHandler that holds both state
 * and onSelect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The switch that lets the module pick the best online translation source. */
public final class AutoSelectItem implements Function3 {
    public final int kind;
    public Function2 onSelect;
    public MutableState state;

    public AutoSelectItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PreferenceChangeHandler onChange = new PreferenceChangeHandler(16);
        onChange.state = state;
        onChange.onPreferenceWrite = onSelect;
        // Boolean.TRUE.equals shows a null or non-Boolean state value as off instead of failing.
        SuperSwitches.superSwitch(Boolean.TRUE.equals(state.getValue()), onChange,
                Resources2.getString(R.string.title_online_translation_auto_select_best_source, composer), null, null, true, composer, 0, 0x20);
        return Unit.INSTANCE;
    }
}
