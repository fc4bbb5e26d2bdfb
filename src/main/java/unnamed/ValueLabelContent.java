package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A settings row's trailing value: kinds 5 to 7 show the AI target language, API key and model (the text in first). */
public final class ValueLabelContent implements Function3 {
    public final int kind;
    public State first;

    public ValueLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            SettingsPageBridges.settingsValueText((String) first.getValue(), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
