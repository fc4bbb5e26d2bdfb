package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A media card slider let go (LambdaDispatcher2 5, kind 25): the writer stores the slider's value. */
public final class ValueCommitLambda implements Function0 {
    public final int kind;
    public PrefWriteAction firstCapture;
    public pk2 secondCapture;

    public ValueCommitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        firstCapture.invoke(secondCapture.getIntValue());
        return Unit.INSTANCE;
    }
}
