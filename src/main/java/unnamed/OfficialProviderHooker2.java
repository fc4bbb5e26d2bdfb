/*
 * Intercepts hooked calls through the libxposed Chain in one of two modes chosen by type. Mode 0
 * runs the hooked method first, logs once on the first hit, passes the receiver and arguments to
 * an OfficialProviderMethodCallback, and returns the method's result whatever the callback does.
 * Other modes run an OfficialProviderInterceptor body against the calling thread's
 * OfficialProviderCall. They swap this call's chain into that scope with an empty result and
 * restore the previous field values afterward, so an outer hooked call on the same thread keeps
 * its state. The untyped fields hold different objects per mode, so they must be filled to match
 * type.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderCall;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderInterceptor;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 runs the original method and then notifies a callback. Other types run an
 * OfficialProviderInterceptor body against a per-thread chain scope, the OfficialProviderCall.
 */
public final class OfficialProviderHooker2 implements XposedInterface.Hooker {
    /**
     * The first intercepted call is the only one whose compareAndSet succeeds; in mode 0 that call
     * writes the one-time log.
     */
    public AtomicBoolean firstHit;
    /**
     * Mode 0 casts this to XposedModule for logging; other modes cast it to the
     * OfficialProviderInterceptor whose body runs.
     */
    public Object host;
    /**
     * Mode 0 casts this to the target String used in log messages; other modes cast it to the
     * Function1 that receives the body's failure.
     */
    public Object info;
    /**
     * Mode 0 casts this to the OfficialProviderMethodCallback; other modes cast it to a
     * ThreadLocal holding the thread's OfficialProviderCall.
     */
    public Object delegate;
    /**
     * Other modes cast this to an AtomicBoolean that lets the failure handler in info run at most
     * once.
     */
    public Object state;
    public final int type;

    public OfficialProviderHooker2(int type) {
        this.type = type;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.type) {
                case 0:
                    {
                        XposedModule module = (XposedModule) this.host;
                        String target = (String) this.info;
                        // The hooked method runs before the callback, so the callback cannot
                        // change the value returned to the caller.
                        Object objProceed = chain.proceed();
                        if (this.firstHit.compareAndSet(false, true)) {
                            if (this.state != null) {
                                Unit unit = Unit.INSTANCE;
                            }
                            ModuleLogger.log(module, 4, "OfficialProviderHookHost",
                                    "\u5b98\u65b9 Provider \u65b9\u6cd5 Hook \u9996\u6b21\u547d\u4e2d: target=".concat(target), null);
                        }
                        // Any Throwable from the callback is caught and logged with its message,
                        // and the hooked method's result is still returned.
                        Throwable failure = null;
                        try {
                            OfficialProviderMethodCallback callback = (OfficialProviderMethodCallback) this.delegate;
                            Object thisObject = chain.getThisObject();
                            Collection args = chain.getArgs();
                            callback.onMethodCalled(thisObject, args.toArray(new Object[0]));
                        } catch (Throwable error) {
                            failure = error;
                        }
                        if (failure != null) {
                            ModuleLogger.log(module, 6, "OfficialProviderHookHost",
                                    "\u5b98\u65b9 Provider \u65b9\u6cd5\u56de\u8c03\u5931\u8d25: target=" + target
                                    + " error=" + failure.getMessage(), null);
                        }
                        return objProceed;
                    }
                default:
                    {
                        if (this.firstHit.compareAndSet(false, true)) {
                            Unit unit = Unit.INSTANCE;
                        }
                        // Each thread has its own scope object, and its four fields are saved
                        // because it may already be serving an outer hooked call on this thread.
                        OfficialProviderCall chainScope = (OfficialProviderCall) ((ThreadLocal) this.delegate).get();
                        FunctionReferenceAdapter body = new FunctionReferenceAdapter(23, (OfficialProviderInterceptor) this.host);
                        XposedInterface.Chain savedChain = chainScope.chain;
                        boolean savedHandled = chainScope.handled;
                        Object savedResult = chainScope.result;
                        Throwable savedError = chainScope.error;
                        // The scope starts this call with no handled flag, no result and no error.
                        chainScope.chain = chain;
                        chainScope.handled = false;
                        chainScope.result = null;
                        chainScope.error = null;
                        Object result;
                        try {
                            // A body that returns normally supplies the hook's result directly,
                            // and the scope is restored below.
                            result = body.invoke(chainScope);
                        } catch (Throwable th2) {
                            try {
                                // the error handler is notified only once
                                if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                                    ((Function1) this.info).invoke(th2);
                                }
                                // After a body failure, a scope the body marked handled decides
                                // the outcome: a stored error is thrown, otherwise the stored
                                // result is returned. An unhandled failure falls back to
                                // chainScope.proceed(), which runs the hooked method.
                                if (chainScope.handled) {
                                    Throwable storedError = chainScope.error;
                                    if (storedError != null) {
                                        throw storedError;
                                    }
                                    result = chainScope.result;
                                } else {
                                    result = chainScope.proceed();
                                }
                            } catch (Throwable th3) {
                                // Restoring on the throw path as well keeps the outer call's scope
                                // intact when this call fails.
                                chainScope.chain = savedChain;
                                chainScope.handled = savedHandled;
                                chainScope.result = savedResult;
                                chainScope.error = savedError;
                                throw th3;
                            }
                        }
                        chainScope.chain = savedChain;
                        chainScope.handled = savedHandled;
                        chainScope.result = savedResult;
                        chainScope.error = savedError;
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows checked Throwables from the chain unchanged, although intercept declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
