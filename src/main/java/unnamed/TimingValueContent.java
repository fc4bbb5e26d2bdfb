package unnamed;

import androidx.compose.runtime.State;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A timing row's trailing value in milliseconds (TouchTimingSliderContent: kinds 2 double tap, 3 long press, 4 preview time). */
public final class TimingValueContent implements Function3 {
    public final int kind;
    public State e;

    public TimingValueContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsPageBridges.settingsValueText(Resources2.stringResource(R.string.format_real_rhythm_ms, new Object[]{e.getValue()}, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
