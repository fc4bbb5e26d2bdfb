/*
 * Provides one shared instance, KEY, for use as a coroutine context key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
   public static final ContextKey KEY = new ContextKey();
}
