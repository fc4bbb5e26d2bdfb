/*
 * Runs one DexKit method resolution as a Runnable and uses kind to choose a batch path or a
 * single-method path. Each path opens a DexKitSession, prepares and resolves its queries into
 * method targets, closes the session, clears the state's resolving flag and then reports. The
 * batch path hands every target to the state's callback, and the single path installs a hook on
 * its one target. A failed first attempt is logged and schedules a repair run with repair set. A
 * failed repair run is only logged, so this code never schedules a repair from a repair.
 */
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

public final class OfficialProviderResolveTask implements Runnable {
    /**
     * Chooses the branch in run. With 0 it resolves a batch and taskState must be a
     * BatchResolveState; with any other value it resolves one method and needs a
     * SingleResolveState. A mismatched type throws ClassCastException.
     */
    public final int kind;
    /**
     * True for a repair attempt. It is passed to resolveTarget, written into the logs, and stops a
     * failure from scheduling another repair.
     */
    public boolean repair;
    public String reason;
    /**
     * Supplies the module and the package and process names; run dereferences it at once.
     */
    public HookContext hookContext;
    public Object taskState;

    public OfficialProviderResolveTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HookContext hookContext = this.hookContext;
                String processName = hookContext.processName;
                String packageName = hookContext.packageName;
                XposedModule module = hookContext.module;
                BatchResolveState state = (BatchResolveState) this.taskState;
                boolean repair = this.repair;
                String reason = this.reason;
                Application application = state.application;
                // The session is given the hook context and application before the fence. The
                // fence orders those field stores ahead of any later store that could publish the
                // session.
                DexKitSession session = new DexKitSession();
                session.hookContext = hookContext;
                session.application = application;
                VarHandle.storeStoreFence();
                // All queries share one DexKit session; any failure turns into a failed Result.
                Object result;
                try {
                    try {
                        // Keyed by each original query's cache key and filled in query order, so
                        // prepareQuery for a later query receives the targets already resolved for
                        // earlier ones.
                        AbstractMap resolved = new LinkedHashMap<>();
                        Iterable queries = state.queries;
                        ArrayList targets = new ArrayList<>(CollectionsShims.g(queries));
                        Iterator iterator = queries.iterator();
                        while (iterator.hasNext()) {
                            OfficialProviderDexMethodQuery query = (OfficialProviderDexMethodQuery) iterator.next();
                            OfficialProviderDexMethodQuery prepared = StringResources.prepareQuery(hookContext, query, resolved);
                            // The key combines package, process, the state's cache scope and
                            // version, and the prepared query. It is added to state.cacheKeys
                            // before resolving, so it is recorded even when resolveTarget throws.
                            String cacheKey = DexCacheKeys.build(hookContext.packageName, hookContext.processName, state.cacheScope, state.cacheVersion, prepared);
                            state.cacheKeys.add(cacheKey);
                            OfficialProviderMethodTarget target = StringResources.resolveTarget(hookContext, application, cacheKey, prepared, session, repair);
                            // A repeated cache key throws here, and the inner catch turns that
                            // into a failure of the whole batch, so no targets reach the callback.
                            if (resolved.put(query.getCacheKey(), target) != null) {
                                String message = "Provider DexKit \u67e5\u8be2 cacheKey \u91cd\u590d: " + query.getCacheKey();
                                throw new IllegalStateException(message);
                            }
                            targets.add(target);
                        }
                        result = Inline.Result.constructor_impl(targets);
                    } catch (Throwable t) {
                        result = Inline.Result.constructor_impl(ResultKt.createFailure(t));
                    }
                } catch (Throwable t) {
                    AutoCloseableKt.closeFinally(session, t);
                    throw t;
                }
                // Closes the session on the normal path; the outer catch closes it with the
                // throwable attached and then rethrows.
                AutoCloseableKt.closeFinally(session, null);
                // Cleared in both outcomes, after the session is closed and before the callback or
                // any logging runs.
                state.resolving.set(false);
                if (Inline.Result.isSuccess_impl(result)) {
                    List targets = (List) result;
                    // Only a repair run logs success, at priority 4 and with the joined query
                    // keys; a success on the first try writes nothing.
                    if (repair) {
                        String keys = CollectionsShims.n(state.queries, null, null, null, new ArgMapper(26), 31);
                        ModuleLogger.log(module, 4, "OfficialProviderHookHost",
                                StringBuilderUtils.appendAndBuild(StringBuilders.of("\u5b98\u65b9 Provider DexKit \u6279\u91cf\u81ea\u4fee\u590d\u6210\u529f: package=",
                                packageName, " process=", processName, " reason="), reason, " keys=", keys), null);
                    }
                    Object callbackResult;
                    // A throwing callback is caught and logged at priority 6 with its throwable.
                    // It does not count as a resolution failure and schedules no repair.
                    try {
                        state.callback.onMethodsResolved(targets);
                        callbackResult = Inline.Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable t) {
                        callbackResult = Inline.Result.constructor_impl(ResultKt.createFailure(t));
                    }
                    Throwable callbackError = Inline.Result.exceptionOrNull_impl(callbackResult);
                    if (callbackError != null) {
                        ModuleLogger.log(module, 6, "OfficialProviderHookHost",
                                StringBuilders.of("\u5b98\u65b9 Provider DexKit \u6279\u91cf\u56de\u8c03\u5931\u8d25: package=",
                                packageName, " process=", processName, " reason=").append(reason).toString(), callbackError);
                    }
                }
                // Null for a successful result, so only a failed resolution reaches the logging
                // and repair below.
                Throwable error = Inline.Result.exceptionOrNull_impl(result);
                if (error != null) {
                    String keys = CollectionsShims.n(state.queries, null, null, null, new ArgMapper(27), 31);
                    ModuleLogger.log(module, 6, "OfficialProviderHookHost",
                            StringBuilders.of("\u5b98\u65b9 Provider DexKit \u6279\u91cf\u89e3\u6790\u5931\u8d25: package=", packageName,
                            " process=", processName, " repair=").append(repair).append(" reason=").append(reason).append(" keys=")
                            .append(keys).toString(), error);
                    // Only a first attempt schedules a batch repair, with reason initial_failure
                    // and the error's message, which may be null.
                    if (!repair) {
                        StringResources.scheduleBatchRepair(hookContext, state, "initial_failure", error.getMessage());
                    }
                }
                return;
            }
            default: {
                SingleResolveState state = (SingleResolveState) this.taskState;
                HookContext hookContext = this.hookContext;
                boolean repair = this.repair;
                String reason = this.reason;
                // Read before resolving and stored in the hook callback, so the callback keeps the
                // generation that was current when this run began.
                long generation = ((AtomicLong) state.generation.value).get();
                Application application = state.application;
                DexKitSession session = new DexKitSession();
                session.hookContext = hookContext;
                session.application = application;
                VarHandle.storeStoreFence();
                Object result;
                try {
                    try {
                        // Prepared against an empty map, because this path has no earlier targets.
                        OfficialProviderDexMethodQuery prepared = StringResources.prepareQuery(hookContext, state.query, MapsKt.emptyMap());
                        OfficialProviderMethodTarget target = StringResources.resolveTarget(hookContext, state.application, state.cacheKey, prepared, session, repair);
                        SettingsSectionLambda2.ProviderGenerationCallback callback = new SettingsSectionLambda2.ProviderGenerationCallback();
                        callback.relay = state;
                        callback.generation = generation;
                        VarHandle.storeStoreFence();
                        // Installing the hook inside the inner try means a failed install counts
                        // as a failed resolution. It is then logged and, on a first attempt,
                        // schedules a repair.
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
                    // As in the batch path, only a repair run logs success; this line also names
                    // the query key and describes the resolved target.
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
                    // Only a first attempt schedules a single-method repair; a repair run just
                    // logs.
                    if (!repair) {
                        StringResources.scheduleSingleRepair(hookContext, state, "initial_failure", error.getMessage());
                    }
                }
                // A request that arrived while this one was running is started now.
                if (!repair && state.retryPending.get()) {
                    StringResources.resolveSingle(hookContext, state, true, state.retryReason);
                }
                return;
            }
        }
    }
}
