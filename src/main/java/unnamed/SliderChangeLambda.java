package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A media card slider moved (kind 5 through LambdaDispatcher2 5, kind 3 through LambdaSwitchFunction2 16): its int state takes the rounded value;
 * the writer stores it when the slider is let go (ValueCommitLambda). The first commit names it
 * ValueChangeLambda, like the AOD page's size dialogs, which capture other fields under the same kinds.
 */
public final class SliderChangeLambda implements Function1 {
    public final int kind;
    public pk2 firstCapture;

    public SliderChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        firstCapture.setIntValue(Math.round((Float) value));
        return Unit.INSTANCE;
    }
}
