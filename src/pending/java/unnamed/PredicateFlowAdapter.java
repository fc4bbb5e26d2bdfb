/*
 * Filters items by applying the subclass predicate to the current value of source, and resolves
 * into a channel flow.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class PredicateFlowAdapter implements PointerFilter {
    public DrawParams source;

    public abstract int getCount();

    public abstract boolean matches(Object item);

    @Override
    public final ChannelFlow resolve(Constraints collector) {
        // The collector argument is not used; the flow runs in an empty coroutine context and
        // suspends on overflow.
        CoroutineStateTask transform = new CoroutineStateTask(this, null, 8);
        return new ChannelFlow(transform, EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

    @Override
    public final boolean accepts(TaskSpec value) {
        // appliesTo is checked first, so matches and source are read only when it passes.
        return appliesTo(value) && matches(source.getValue());
    }
}
