/*
 * Keys a coroutine context element; only toString is overridden, so two instances differ by
 * identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompositionErrorKey implements CoroutineContext.Key {
    @Override
    public final String toString() {
        return "CompositionErrorContext";
    }
}
