package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One-argument callback whose behaviour is picked by variant. receiver and target are the two
 * captured values, and their types depend on the variant, so they must be set to match before
 * invoke.
 */
// Variant 7 (the album cover whitelist row's switch, ListItemContent's) and 9 to 11 (an indexed list's key
// function over the item at a position); the others are still in
// src/pending/java/unnamed/SwitchActionLambda.java.
public final class SwitchActionLambda implements Function1 {

    public Object receiver;
    public Object target;
    public final int variant;

    public SwitchActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        switch (variant) {
            case 7: {
                Boolean value = (Boolean) object;
                // A null value throws here, before the receiver is called.
                value.getClass();
                ((Function2) this.receiver).invoke(((InstalledApp) this.target).app.packageName, value);
                return Unit.INSTANCE;
            }
            case 9: {
                int position = ((Number) object).intValue();
                return ((MultiLambda) this.receiver).invoke(position, ((List) this.target).get(position));
            }
            case 10: {
                int position = ((Number) object).intValue();
                return ((MultiLambda) this.receiver).invoke(position, ((List) this.target).get(position));
            }
            case 11: {
                int position = ((Number) object).intValue();
                return ((MultiLambda) this.receiver).invoke(position, ((List) this.target).get(position));
            }
        }
        return null;
    }
}
