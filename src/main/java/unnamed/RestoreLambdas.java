package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 5: the restore half of RangeSliderState's Saver: the state again from the three saved floats. */
public final class RestoreLambdas implements Function1 {
    public final int kind;

    public RestoreLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        List values = (List) saved;
        return new RangeSliderState((Float) values.get(0), (Float) values.get(1), (Float) values.get(2));
    }
}
