package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A row's trailing value; kind 4 (ComposeLambda5 0): the lyrics image background colour in delegate, as #RRGGBB. */
public final class Callback3 implements Function3 {
    public final int kind;
    public MutableIntState delegate;

    public Callback3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        SettingsPageBridges.settingsValueText(String.format("#%06X", delegate.getIntValue() & 0xffffff), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
