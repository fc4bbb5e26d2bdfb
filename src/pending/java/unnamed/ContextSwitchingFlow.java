/*
 * Fling behavior that runs every fling on AppDispatchers.SHARED. performFling wraps the velocity,
 * this instance and the scope into a ContextSwitchLambda and suspends in withContext until that
 * block completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class ContextSwitchingFlow implements FlingBehavior {
    public StyleHolder config;

    public final CoroutineDispatcher dispatcher;

    public ContextSwitchingFlow(StyleHolder config) {
        super();
        CoroutineDispatcher dispatcher = AppDispatchers.SHARED;
        this.config = config;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object performFling(ContextScope scope, float velocity, Continuation continuation) {
        ContextSwitchLambda block = new ContextSwitchLambda(velocity, this, scope, null);
        return BuildersKt.withContext(this.dispatcher, block, continuation);
    }
}
