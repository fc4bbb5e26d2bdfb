package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The variant picks which toggle key is reported. Variants 0 to 5 map to the first through sixth
 * key, and any other value maps to the seventh.
 */
public final class ToggleChangeHandler implements Function1 {
    public Function2 onChange;
    public AodSettingsSpec settings;
    public MutableState mutableState;
    public final int variant;

    public ToggleChangeHandler(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(final Object u) {
        switch (this.variant) {
            default: {
                final Boolean value = (Boolean)u;
                // A null value throws NullPointerException before either the state or the callback
                // is touched.
                value.getClass();
                // The state is set before onChange runs. If onChange throws, the state already
                // holds the new value.
                this.mutableState.setValue(value);
                // The key is read from settings at call time, not captured when the handler was
                // built.
                this.onChange.invoke(this.settings.seventhToggleKey, value);
                return Unit.INSTANCE;
            }
            case 5: {
                final Boolean value2 = (Boolean)u;
                value2.getClass();
                this.mutableState.setValue(value2);
                this.onChange.invoke(this.settings.sixthToggleKey, value2);
                return Unit.INSTANCE;
            }
            case 4: {
                final Boolean value3 = (Boolean)u;
                value3.getClass();
                this.mutableState.setValue(value3);
                this.onChange.invoke(this.settings.fifthToggleKey, value3);
                return Unit.INSTANCE;
            }
            case 3: {
                final Boolean value4 = (Boolean)u;
                value4.getClass();
                this.mutableState.setValue(value4);
                this.onChange.invoke(this.settings.fourthToggleKey, value4);
                return Unit.INSTANCE;
            }
            case 2: {
                final Boolean value5 = (Boolean)u;
                value5.getClass();
                this.mutableState.setValue(value5);
                this.onChange.invoke(this.settings.thirdToggleKey, value5);
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean value6 = (Boolean)u;
                value6.getClass();
                this.mutableState.setValue(value6);
                this.onChange.invoke(this.settings.secondToggleKey, value6);
                return Unit.INSTANCE;
            }
            case 0: {
                final Boolean value7 = (Boolean)u;
                value7.getClass();
                this.mutableState.setValue(value7);
                this.onChange.invoke(this.settings.firstToggleKey, value7);
                return Unit.INSTANCE;
            }
        }
    }
}
