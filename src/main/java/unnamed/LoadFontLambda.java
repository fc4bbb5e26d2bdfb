package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 15: a secondary menu's child tap (ItemListRenderer): hands the tapped child (second) to the
 * menu's item callback (first).
 */
public final class LoadFontLambda implements Function1 {
    public final int kind;
    public Object first;
    public Object second;

    public LoadFontLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        ((Function1) first).invoke(second);
        return Unit.INSTANCE;
    }
}
