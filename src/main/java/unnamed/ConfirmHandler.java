package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * The two-field dialog's confirm (ConfirmDialogContent 0): both texts as numbers, each kept
 * within 0 to 100 (the bounds the dialog remembers it by), go to onConfirm and the dialog closes;
 * while either text is no number nothing happens.
 */
public final class ConfirmHandler implements Function0 {
    public final int kind;
    public Function2 onConfirm;
    public Function0 onDismiss;
    public MutableState firstState;
    public MutableState secondState;

    public ConfirmHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Float first = StringsKt.toFloatOrNull(((String) firstState.getValue()).trim());
        Float second = StringsKt.toFloatOrNull(((String) secondState.getValue()).trim());
        if (first != null && second != null) {
            onConfirm.invoke(RangesKt.coerceIn(first.floatValue(), 0.0f, 100.0f), RangesKt.coerceIn(second.floatValue(), 0.0f, 100.0f));
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
