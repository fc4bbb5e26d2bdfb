/*
 * Cancellation handler whose action depends on kind. Kind 0 cancels a ScheduledFuture without
 * interrupting it, kind 1 passes the cause to a Function1, and any other kind disposes a
 * DisposeHandle. handle must hold the matching type, or the cast fails. toString labels each kind,
 * and for kind 1 it shows the function's simple class name plus this object's identity hex string.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;

public final class CancelHandlerImpl implements CancelHandler {
    public Object handle;
    public final int kind;

    public CancelHandlerImpl(int i) {
        this.kind = i;
    }

    @Override // kotlinx.coroutines.CancelHandler
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(th);
                return;
            default:
                ((DisposeHandle) this.handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + AnimationHelpers.identityHexString(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposeHandle) this.handle) + "]";
        }
    }
}
