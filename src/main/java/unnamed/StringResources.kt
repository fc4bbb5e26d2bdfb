package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodResultCallback
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget
import io.github.libxposed.api.XposedInterface
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.query.FindMethod
import org.luckypray.dexkit.query.matchers.MethodMatcher

/** The official provider host's DexKit steps: resolve a query to one method and hook it. */
object StringResources {
    private const val REPAIR_DELAY_MS = 3_000L

    /** Targets found in this process, by cache key; a repair run looks again. */
    private val resolvedTargets = ConcurrentHashMap<String, OfficialProviderMethodTarget>()

    /** The queries here name no earlier target of their batch, so each is searched as given. */
    @JvmStatic
    fun prepareQuery(
        hookContext: HookContext,
        query: OfficialProviderDexMethodQuery,
        resolved: Map<*, *>,
    ): OfficialProviderDexMethodQuery = query

    /**
     * The one host method the query matches, through the session's DexKit bridge (opened on first
     * use). No match, or more than one, is an error.
     */
    @JvmStatic
    fun resolveTarget(
        hookContext: HookContext,
        application: Application,
        cacheKey: String,
        query: OfficialProviderDexMethodQuery,
        session: DexKitSession,
        repair: Boolean,
    ): OfficialProviderMethodTarget {
        if (!repair) resolvedTargets[cacheKey]?.let { return it }
        val bridge = session.bridge ?: DexKitBridge.create(hookContext.classLoader, true).also { session.bridge = it }
        val matcher = MethodMatcher()
        DispatchFunction2(27).also { it.target = query }.invoke(matcher)
        val found = bridge.findMethod(FindMethod.create().matcher(matcher))
        val data = found.singleOrNull()
            ?: throw IllegalStateException("Provider DexKit 查询命中 ${found.size} 个方法: key=${query.cacheKey}")
        val target = OfficialProviderMethodTarget(
            data.className,
            data.methodName,
            data.paramTypeNames,
            data.returnTypeName,
            Modifier.isStatic(data.modifiers),
        )
        resolvedTargets[cacheKey] = target
        return target
    }

    /** Runs the batch again in repair mode, after a pause, unless a run is under way. */
    @JvmStatic
    fun scheduleBatchRepair(hookContext: HookContext, state: BatchResolveState, reason: String, message: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (state.resolving.compareAndSet(false, true)) {
                OfficialProviderResolveTask(0).apply {
                    this.hookContext = hookContext
                    taskState = state
                    repair = true
                    this.reason = "$reason: $message"
                }.run()
            }
        }, REPAIR_DELAY_MS)
    }

    /** Resolves and hooks the single query again in repair mode, after a pause. */
    @JvmStatic
    fun scheduleSingleRepair(hookContext: HookContext, state: SingleResolveState, reason: String, message: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ resolveSingle(hookContext, state, true, "$reason: $message") }, REPAIR_DELAY_MS)
    }

    /** Runs the single query now, or, while a run resolves, marks it to run once that one is done. */
    @JvmStatic
    fun resolveSingle(hookContext: HookContext, state: SingleResolveState, repair: Boolean, reason: String) {
        if (!state.resolving.compareAndSet(false, true)) {
            state.retryReason = reason
            state.retryPending.set(true)
            return
        }
        state.retryPending.set(false)
        (state.generation.value as AtomicLong).incrementAndGet()
        OfficialProviderResolveTask(1).apply {
            this.hookContext = hookContext
            taskState = state
            this.repair = repair
            this.reason = reason
        }.run()
    }

    @JvmStatic
    fun describeTarget(hookContext: HookContext, target: OfficialProviderMethodTarget): String =
        "${target.className}#${target.methodName}(${target.parameterTypeNames.joinToString(",")}) in ${hookContext.packageName}"

    /** Hooks the target's method so that callback sees (and may replace) each result. */
    @JvmStatic
    fun installHook(
        hookContext: HookContext,
        target: OfficialProviderMethodTarget,
        callback: OfficialProviderMethodResultCallback,
        key: String,
    ): XposedInterface.HookHandle {
        val hooker = OfficialProviderHooker(1).apply {
            module = hookContext.module
            this.target = key
            hookFired = AtomicBoolean(false)
            this.callback = callback
        }
        return hookContext.module.hook(methodOf(hookContext, target), hooker)
    }

    /** Hooks the target's method so that callback is told of each call after the original ran. */
    @JvmStatic
    fun installHook(
        hookContext: HookContext,
        target: OfficialProviderMethodTarget,
        callback: OfficialProviderMethodCallback,
        key: String,
    ): XposedInterface.HookHandle = installHook(hookContext, methodOf(hookContext, target), callback, key)

    /** Hooks [method] so that callback is told of each call after the original ran. */
    @JvmStatic
    fun installHook(hookContext: HookContext, method: Method, callback: OfficialProviderMethodCallback, key: String): XposedInterface.HookHandle {
        val hooker = OfficialProviderHooker2(0).apply {
            host = hookContext.module
            info = key
            firstHit = AtomicBoolean(false)
            delegate = callback
        }
        return hookContext.module.hook(method, hooker)
    }

    private fun methodOf(hookContext: HookContext, target: OfficialProviderMethodTarget): Method {
        val loader = hookContext.classLoader
        val owner = Class.forName(target.className, false, loader)
        return owner.getDeclaredMethod(target.methodName, *target.parameterTypeNames.map { typeFor(it, loader) }.toTypedArray())
    }

    private fun typeFor(name: String, loader: ClassLoader): Class<*> = when (name) {
        "boolean" -> Boolean::class.javaPrimitiveType!!
        "byte" -> Byte::class.javaPrimitiveType!!
        "char" -> Char::class.javaPrimitiveType!!
        "short" -> Short::class.javaPrimitiveType!!
        "int" -> Int::class.javaPrimitiveType!!
        "long" -> Long::class.javaPrimitiveType!!
        "float" -> Float::class.javaPrimitiveType!!
        "double" -> Double::class.javaPrimitiveType!!
        else -> if (name.endsWith("[]")) {
            java.lang.reflect.Array.newInstance(typeFor(name.dropLast(2), loader), 0).javaClass
        } else {
            Class.forName(name, false, loader)
        }
    }
}
