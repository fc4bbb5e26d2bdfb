package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8's merged click lambda; kind 4 runs the captured onClick (a rail label's click). */
public final class ClickHandler implements Function0 {
    public final int kind;
    public Function0 onClick;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
