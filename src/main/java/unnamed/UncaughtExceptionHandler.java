/*
 * Coroutine context element that is handed each uncaught throwable together with its coroutine
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface UncaughtExceptionHandler extends CoroutineContext.Element {
    void handleUncaught(Throwable throwable, CoroutineContext coroutineContext) throws Throwable;
}
