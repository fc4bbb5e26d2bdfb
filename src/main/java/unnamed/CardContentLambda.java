package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The card body of a player whitelist row (ComposeBlockLambda 0): the app's name (its package when
 * it has no known name) over the row's text; a tap hands the package to the row's callback while
 * the row is enabled. It exists nowhere in the first commit and is written from its one caller
 * (kind 2, the fields it sets).
 */
public final class CardContentLambda implements Function3 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public CardContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            String key = (String) third;
            String label = (String) second;
            Function1 onChange = (Function1) fourth;
            BasicComponents.basicComponent(null, label != null ? label : key, null, (String) fifth, null, null, null, null, null,
                    () -> onChange.invoke(key), null, false, (Boolean) first, null, composer, 0, 0, 0x2DF5);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
