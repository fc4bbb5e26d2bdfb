package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** R8's merged action lambda; kind 7 empties the captured list state (the migration dialog's items). */
public final class ClearListAction implements Function0 {
    public final int kind;
    public MutableState items;

    public ClearListAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        items.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
