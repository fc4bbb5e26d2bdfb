package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 15: a slider row's value, the text its row gives, as a settings row's trailing value (AppHelpers.realRhythmSettings). */
public final class SliderLabelContent implements Function3 {
    public final int kind;

    public SliderLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object composer, Object changed) {
        SettingsPageBridges.settingsValueText((String) text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
