package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An animated section's body, chosen by kind; kind 9 (the island settings page's layout card, shown
 * while the dynamic width is on) is the duet fixed length switch on second, written to first, the
 * preferences.
 */
public final class SectionContent implements Function3 {
    public final int kind;
    public Object first;
    public MutableState second;

    public SectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PreferenceWriteAction onChange = new PreferenceWriteAction(22);
        onChange.state = second;
        onChange.preferences = (SharedPreferences) first;
        SuperSwitches.superSwitch((Boolean) second.getValue(), onChange,
                Resources2.stringResource(R.string.title_island_duet_fixed_length, composer), null, null, false, composer, 0, 0x2020);
        return Unit.INSTANCE;
    }
}
