/*
 * Single-method callback taking one value plus a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendInvoker {
   Object invoke(Object value, Continuation continuation);
}
