package unnamed

import android.app.Application
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodCallback
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodResultCallback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** A holder whose value the resolve tasks read as a field. */
class ValueRef<T>(@JvmField val value: T)

/**
 * One provider query resolved and hooked on its own (OfficialProviderResolveTask's other kinds).
 * Each run's hook tells [callback] of the calls only while [generation] is the one it started in.
 */
class SingleResolveState(
    @JvmField val application: Application,
    @JvmField val query: OfficialProviderDexMethodQuery,
    @JvmField val cacheKey: String,
    @JvmField val callback: OfficialProviderMethodCallback,
) {
    @JvmField
    val generation = ValueRef(AtomicLong())

    /** Set while a run resolves; a run clears it when its session is closed. */
    @JvmField
    val resolving = AtomicBoolean(false)

    /** A request that came while a run resolved; the run starts it when done. */
    @JvmField
    val retryPending = AtomicBoolean(false)

    @Volatile
    @JvmField
    var retryReason: String = ""
}

/** The hook of a single query: a call of its generation reaches the state's callback, the result unchanged. */
class SingleHookCallback : OfficialProviderMethodResultCallback {
    @JvmField var state: SingleResolveState? = null
    @JvmField var generation = 0L

    override fun onMethodReturned(thisObject: Any?, args: Array<Any?>, result: Any?): Any? {
        val state = state!!
        if (state.generation.value.get() == generation) state.callback.onMethodCalled(thisObject, args)
        return result
    }
}

object StringConcat {
    @JvmStatic
    fun append(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)
}
