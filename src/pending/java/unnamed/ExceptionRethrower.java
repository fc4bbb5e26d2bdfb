/*
 * Every rethrowStored call ignores its arguments and throws the stored error. The generic cast
 * lets checked exceptions escape without being declared.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExceptionRethrower implements SuspendInvoker {

    public Throwable error;

    @Override
    public final Object rethrowStored(Object obj, Continuation continuation) {
        try {
            // A null error makes this throw NullPointerException, which is then rethrown.
            throw this.error;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
