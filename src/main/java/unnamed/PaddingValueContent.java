package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;

/** A padding row's trailing value on the island settings page (kinds 0 and 1: left, right): its start and end. */
public final class PaddingValueContent implements Function3 {
    public final int kind;
    public MutableIntState first;
    public MutableIntState second;

    public PaddingValueContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        SettingsPageBridges.settingsValueText(first.getIntValue() + " / " + second.getIntValue(), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
