package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text size row's trailing value on the AOD settings page (kinds 0 to 3: main, backing, translation, song info size). */
public final class SizeValueLabel implements Function2 {
    public final int kind;
    public pk2 state;

    public SizeValueLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        SettingsPageBridges.settingsValueText(String.valueOf(state.getIntValue()), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
