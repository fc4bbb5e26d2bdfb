package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

/**
 * A media card slider let go: the writer stores the slider's value (kind 25 the notification blur
 * through LambdaDispatcher2 5, kind 29 the island blur through LambdaSwitchFunction2 16, which names it ValueFinishLambda).
 */
public final class ValueCommitLambda implements Function0 {
    public final int kind;
    public Function1 firstCapture;
    public MutableIntState secondCapture;

    public ValueCommitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        firstCapture.invoke(secondCapture.getIntValue());
        return Unit.INSTANCE;
    }
}
