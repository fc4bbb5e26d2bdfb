/*
 * Extends Continuation with cancel by throwable, an active check, and operations f, j and l that
 * take values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends Continuation {
    boolean cancel(Throwable th);

    ChildHandle f(Object obj, Function3 function3);

    boolean isActive();

    void j(Object obj, Function3 function3);

    void l(Object obj);
}
