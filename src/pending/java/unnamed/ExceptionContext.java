/*
 * A CoroutineContext that carries a Throwable alongside another context and forwards every
 * operation to that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext delegate;
    /**
     * Lookups and folds never see this Throwable, and because minusKey and plus return the
     * delegate's results, derived contexts do not carry it.
     */
    public final Throwable text;

    public ExceptionContext(Throwable text, CoroutineContext delegate) {
        this.delegate = delegate;
        this.text = text;
    }

    @Override
    public final <R> R fold(R r, Function2 operation) {
        return (R) this.delegate.fold(r, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
