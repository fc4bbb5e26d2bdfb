/*
 * Runs ContextActions.onChecked or onUnchecked with the context and text fields, depending on
 * checked. Both id branches behave the same, so the id does not change the outcome. Context and
 * text are read once before branching and must be assigned before invoke.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSwitchFunction0 implements Function0 {
    public final int id;
    public boolean checked;
    public Context context;
    public String text;

    public BooleanSwitchFunction0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        String str = this.text;
        Context context = this.context;
        switch (i) {
            case 0:
                if (this.checked) {
                    ContextActions.onChecked(context, str);
                } else {
                    ContextActions.onUnchecked(context, str);
                }
                return Unit.INSTANCE;
            default:
                if (this.checked) {
                    ContextActions.onChecked(context, str);
                } else {
                    ContextActions.onUnchecked(context, str);
                }
                return Unit.INSTANCE;
        }
    }
}
