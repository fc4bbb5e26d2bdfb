package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/** Kind 7: the save half of RangeSliderState's Saver (the top app bar state): its height offset limit, height offset and content offset. */
public final class SaveLambdas implements Function2 {
    public final int kind;

    public SaveLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        RangeSliderState state = (RangeSliderState) value;
        return Arrays.asList(state.maxValue, state.valueState.g(), state.lowerRange.g());
    }
}
