/*
 * Turns a Shizuku user-service binding into a result for a suspended coroutine, so continuation
 * must be set before binding. A non-null binder is wrapped through PrivilegedServiceStub, given
 * the log callback when PrivilegedLogService.canBind is set, published in
 * PrivilegedLogService.service and returned as success. A null binder resumes with an exception
 * instead. A disconnect only clears the shared service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ShizukuServiceConnection implements ServiceConnection
{
    public CancellableContinuation continuation;
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final EmptyResult logger = EmptyResult.INSTANCE;
        Objects.toString(binder);
        if (binder != null) {
            final INetworkService asInterface = PrivilegedServiceStub.asInterface(binder);
            if (PrivilegedLogService.canBind) {
                // A failure to register the log callback is swallowed, so the service is still
                // published and the continuation still resumed.
                try {
                    asInterface.setLogCallback(PrivilegedLogService.callbackStub);
                }
                catch (Exception ex) {
                    final EmptyResult errorLogger = EmptyResult.INSTANCE;
                    ex.getMessage();
                }
            }
            PrivilegedLogService.service = asInterface;
            this.continuation.resumeWith(Inline.Result.constructor_impl(asInterface));
        }
        else {
            final CancellableContinuation continuation = this.continuation;
            final Result.Companion companion = Result.Companion;
            continuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(new Exception("Shizuku UserService 已绑定但返回了空的 binder"))));
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final EmptyResult logger = EmptyResult.INSTANCE;
        // The continuation is left alone here; only the shared reference is cleared.
        PrivilegedLogService.service = null;
    }
}
