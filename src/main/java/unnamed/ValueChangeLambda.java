package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

/** A text size dialog's OK on the AOD settings page: kind 2 song info, 3 main, 4 backing, 5 translation size; the state takes the value and the writer stores it under the spec's key. */
public final class ValueChangeLambda implements Function1 {
    public final int kind;
    public Function2 preferenceWriter;
    public AodSettingsSpec spec;
    public MutableIntState valueState;

    public ValueChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int size = (Integer) value;
        String key = kind == 2 ? spec.songInfoTextSizeKey : kind == 3 ? spec.mainTextSizeKey
                : kind == 4 ? spec.backingTextSizeKey : spec.translationTextSizeKey;
        valueState.setIntValue(size);
        preferenceWriter.invoke(key, size);
        return Unit.INSTANCE;
    }
}
