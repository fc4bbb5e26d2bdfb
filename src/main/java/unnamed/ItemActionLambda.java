package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * variant selects the behaviour. items must hold the element type that variant casts to.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ItemActionLambda.java.
public final class ItemActionLambda implements Function1 {
    public ArrayList items;
    public final int variant;

    public ItemActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 2:
                // p0 is an index into items, so a value out of range throws.
                Object obj = this.items.get(((Integer) p0).intValue());
                return HashUtils.concat("download_", ((CatalogEntry) obj).getProvider().getId());
            // kotlin-stdlib's readLines collector (R8's TextStreamsKt.a, the private
            // TextStreamsKt.readLines$lambda$0(ArrayList, String)): the line goes into items.
            default:
                this.items.add((String) p0);
                return Unit.INSTANCE;
        }
    }
}
