/*
 * A FlowCollector2 that can derive a child collector for a coroutine context, a capacity and an
 * overflow holder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedContextFactory extends FlowCollector2 {
   FlowCollector2 createChild(CoroutineContext context, int capacity, ContextHolder overflow);
}
