/*
 * Predicate whose isDismissible answer is false on every call.
 */
package unnamed;

public final class AlwaysFalsePredicate implements Predicate2 {
    @Override
    public final boolean isDismissible() {
        return false;
    }
}
