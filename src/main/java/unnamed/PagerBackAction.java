package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8's merged back lambda; kind 6 takes the main screen's pager back to its first page. */
public final class PagerBackAction implements Function0 {
    public final int kind;
    public PagerController controller;

    public PagerBackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.selectPage(0);
        return Unit.INSTANCE;
    }
}
