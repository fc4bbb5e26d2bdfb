package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderInterceptor;

import io.github.libxposed.api.XposedInterface;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Type 0 runs the original method and then notifies a callback. Other types run an
 * OfficialProviderInterceptor body against a per-thread chain scope.
 */
public final class OfficialProviderHooker2 implements XposedInterface.Hooker {
    public AtomicBoolean firstHit;
    public Object host;
    public Object info;
    public Object delegate;
    public Object state;
    public final int type;

    public OfficialProviderHooker2(int type) {
        this.type = type;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.type) {
                // Type 0 is in src/main/java/unnamed/OfficialProviderHooker2.java.
                default:
                    {
                        if (this.firstHit.compareAndSet(false, true)) {
                            Unit unit = Unit.INSTANCE;
                        }
                        // All four scope fields are saved and replaced, so a nested hooked call on
                        // the same thread cannot overwrite the outer call's state.
                        wy2 chainScope = (wy2) ((ThreadLocal) this.delegate).get();
                        k body = new k(23, (OfficialProviderInterceptor) this.host);
                        XposedInterface.Chain savedChain = chainScope.a;
                        boolean savedHandled = chainScope.b;
                        Object savedResult = chainScope.c;
                        Throwable savedError = chainScope.d;
                        chainScope.a = chain;
                        chainScope.b = false;
                        chainScope.c = null;
                        chainScope.d = null;
                        Object result;
                        try {
                            result = body.invoke(chainScope);
                        } catch (Throwable th2) {
                            try {
                                // the error handler is notified only once
                                if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
                                    ((z92) this.info).invoke(th2);
                                }
                                // If the body marked the call handled, a stored error is rethrown
                                // or the stored result returned. Otherwise the original chain
                                // proceeds.
                                if (chainScope.b) {
                                    Throwable storedError = chainScope.d;
                                    if (storedError != null) {
                                        throw storedError;
                                    }
                                    result = chainScope.c;
                                } else {
                                    result = chainScope.proceed();
                                }
                            } catch (Throwable th3) {
                                // The saved fields are restored on every exit, including when an
                                // error is rethrown.
                                chainScope.a = savedChain;
                                chainScope.b = savedHandled;
                                chainScope.c = savedResult;
                                chainScope.d = savedError;
                                throw th3;
                            }
                        }
                        chainScope.a = savedChain;
                        chainScope.b = savedHandled;
                        chainScope.c = savedResult;
                        chainScope.d = savedError;
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
