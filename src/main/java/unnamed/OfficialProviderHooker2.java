package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Type 0 runs the original method and then notifies a callback. Other types run an
 * OfficialProviderInterceptor body against a per-thread chain scope (still in src/pending).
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
                case 0:
                    {
                        XposedModule module = (XposedModule) this.host;
                        String target = (String) this.info;
                        // The original runs first. If it throws, the callback is skipped; the
                        // callback's own failure never blocks the call.
                        Object objProceed = chain.proceed();
                        // compareAndSet lets only the first hit of this hooker write the level-4
                        // log, even across threads.
                        if (this.firstHit.compareAndSet(false, true)) {
                            if (this.state != null) {
                                Unit unit = Unit.INSTANCE;
                            }
                            ModuleLogger.log(module, 4, "OfficialProviderHookHost",
                                    "\u5b98\u65b9 Provider \u65b9\u6cd5 Hook \u9996\u6b21\u547d\u4e2d: target=".concat(target), null);
                        }
                        // Callback failures are caught and logged at level 6 with their message.
                        // objProceed is returned either way.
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
                    // The other types (an OfficialProviderInterceptor's chain) are in
                    // src/pending/java/unnamed/OfficialProviderHooker2.java.
                    return chain.proceed();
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
