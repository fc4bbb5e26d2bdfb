/*
 * Callback interface whose emit takes a SuspendInvoker and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector2 {
    Object emit(SuspendInvoker suspendInvoker, Continuation continuation);
}
