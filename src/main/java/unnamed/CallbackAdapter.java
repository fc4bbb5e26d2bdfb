package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts one argument for the wrapped callback. The kind picks the conversion, and any unmatched
 * kind treats the argument as a View.
 */
// The kinds whose callers compile (0: back from the notification listener settings, the AOD page
// checks its prerequisites again; default: a view's end callback, playHideAnimation's 16) and 5, 6,
// 11 and 14, constructed nowhere; the others
// are still in src/pending/java/unnamed/CallbackAdapter.java.
public final class CallbackAdapter implements Function1 {
    public Function1 callback;
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                ((ActivityResult) obj).getClass();
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Maps 0..1 onto -0.3..0.3; for example, 0.5 gives 0.0 and 1.0 gives 0.3.
                function1.invoke((Float) obj * 0.6f - 0.3f);
                return Unit.INSTANCE;
            case 6:
                function1.invoke((Float) obj * 0.6f - 0.3f);
                return Unit.INSTANCE;
            case 11:
                // Swaps 0 and 1, so 0 passes 1 and 1 passes 0.
                function1.invoke(1 - ((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 14:
                Long l = (Long) obj;
                l.getClass();
                return function1.invoke(l);
            default:
                View view = (View) obj;
                view.getClass();
                function1.invoke(view);
                return Unit.INSTANCE;
        }
    }
}
