/*
 * Coroutine context element that reports an uncaught exception to its FailureHandler and then
 * passes it on to the next exception handler it finds.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerElement extends AbstractCoroutineContextElement implements UncaughtExceptionHandler {
    public final FailureHandler handler;
    public final ContextPair owner;

    public CoroutineExceptionHandlerElement(FailureHandler failureHandler, ContextPair contextPair) {
        // The element registers under ExceptionHandlerKey.KEY, which is the same key used for the
        // lookups below.
        super(ExceptionHandlerKey.KEY);
        this.handler = failureHandler;
        this.owner = contextPair;
    }

    @Override
    public final void handleUncaught(Throwable th, CoroutineContext coroutineContext) throws Throwable {
        // The failure handler runs first. Delegation then checks the owner's context, then its
        // parent context, and rethrows the exception if neither holds a handler.
        this.handler.handle(th, this.owner);
        UncaughtExceptionHandler uncaughtExceptionHandler = (UncaughtExceptionHandler) this.owner.context.get(ExceptionHandlerKey.KEY);
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.handleUncaught(th, coroutineContext);
            return;
        }
        UncaughtExceptionHandler uncaughtExceptionHandler2 = (UncaughtExceptionHandler) this.owner.parentContext.get(ExceptionHandlerKey.KEY);
        if (uncaughtExceptionHandler2 == null) {
            throw th;
        }
        uncaughtExceptionHandler2.handleUncaught(th, coroutineContext);
    }
}
