/*
 * A coroutine context element whose key is always ContextRunnerKey.key, so a context holds at most
 * one such runner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ContextRunner extends CoroutineContext.Element {
    @Override // kotlin.coroutines.CoroutineContext.Element
    default CoroutineContext.Key getKey() {
        return ContextRunnerKey.key;
    }

    Object execute(Function1 function1, Continuation continuation);
}
