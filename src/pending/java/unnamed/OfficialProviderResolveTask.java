package unnamed;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * kind 0 resolves a batch of queries and hands all targets to one callback. Any other kind
 * resolves one query and installs its hook.
 */
public final class OfficialProviderResolveTask implements Runnable {
    public final int kind;
    public boolean repair;
    public String reason;
    public HookContext hookContext;
    public Object taskState;

    public OfficialProviderResolveTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 is in src/main/java/unnamed/OfficialProviderResolveTask.java.
            default: {
                SingleResolveState state = (SingleResolveState) this.taskState;
                HookContext hookContext = this.hookContext;
                boolean repair = this.repair;
                String reason = this.reason;
                // Snapshot taken before resolving and handed to the hook callback.
                long generation = ((AtomicLong) state.generation.value).get();
                Application application = state.application;
                DexKitSession session = new DexKitSession();
                session.hookContext = hookContext;
                session.application = application;
                VarHandle.storeStoreFence();
                Object result;
                try {
                    try {
                        // An empty map, so a single query sees no other resolved targets.
                        OfficialProviderDexMethodQuery prepared = StringResources.prepareQuery(hookContext, state.query, MapsKt.emptyMap());
                        OfficialProviderMethodTarget target = StringResources.resolveTarget(hookContext, state.application, state.cacheKey, prepared, session, repair);
                        SingleHookCallback callback = new SingleHookCallback();
                        callback.state = state;
                        callback.generation = generation;
                        VarHandle.storeStoreFence();
                        // Installing inside the try makes a failed install count as a failure,
                        // with logging and repair like a failed resolve.
                        StringResources.installHook(hookContext, target, callback, state.query.getCacheKey());
                        result = Inline.Result.constructor_impl(target);
                    } catch (Throwable t) {
                        result = Inline.Result.constructor_impl(ResultKt.createFailure(t));
                    }
                } catch (Throwable t) {
                    AutoCloseableKt.closeFinally(session, t);
                    throw t;
                }
                AutoCloseableKt.closeFinally(session, null);
                state.resolving.set(false);
                if (Inline.Result.isSuccess_impl(result)) {
                    OfficialProviderMethodTarget target = (OfficialProviderMethodTarget) result;
                    if (repair) {
                        XposedModule module = hookContext.module;
                        String packageName = hookContext.packageName;
                        String processName = hookContext.processName;
                        String cacheKey = state.query.getCacheKey();
                        String targetDescription = StringResources.describeTarget(hookContext, target);
                        StringBuilder builder = StringBuilders.of("\u5b98\u65b9 Provider DexKit \u5355\u65b9\u6cd5\u81ea\u4fee\u590d\u6210\u529f: package=",
                                packageName, " process=", processName, " reason=");
                        StringConcat.append(builder, reason, " key=", cacheKey, " target=");
                        ModuleLogger.log(module, 4, "OfficialProviderHookHost", builder.append(targetDescription).toString(), null);
                    }
                }
                Throwable error = Inline.Result.exceptionOrNull_impl(result);
                if (error != null) {
                    XposedModule module = hookContext.module;
                    String packageName = hookContext.packageName;
                    String processName = hookContext.processName;
                    String cacheKey = state.query.getCacheKey();
                    ModuleLogger.log(module, 6, "OfficialProviderHookHost",
                            StringBuilders.of("\u5b98\u65b9 Provider DexKit Hook \u5931\u8d25: package=", packageName, " process=", processName,
                            " repair=").append(repair).append(" reason=").append(reason).append(" key=").append(cacheKey)
                            .toString(), error);
                    if (!repair) {
                        StringResources.scheduleSingleRepair(hookContext, state, "initial_failure", error.getMessage());
                    }
                }
                // A request that arrived while this one was running is started now.
                if (!repair && state.retryPending.get()) {
                    // The follow-up runs in repair mode with the stored reason, so it does not
                    // reach this check again itself.
                    StringResources.resolveSingle(hookContext, state, true, state.retryReason);
                }
                return;
            }
        }
    }
}
