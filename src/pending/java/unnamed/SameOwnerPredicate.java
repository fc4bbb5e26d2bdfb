/*
 * Accepts items whose target is the very same holder instance, compared by reference.
 */
package unnamed;

import java.util.function.Predicate;

public final class SameOwnerPredicate implements Predicate {

    public ServiceConnectionHolder target;

    @Override
    public final boolean test(Object item) {
        return ((TargetKey) item).target == this.target;
    }
}
