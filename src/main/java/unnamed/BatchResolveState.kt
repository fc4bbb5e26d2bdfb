package unnamed

import android.app.Application
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodsCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One batch of a provider's DexKit queries: resolved together, their targets handed to callback.
 * cacheScope and cacheVersion enter each query's cache key, so a new host version resolves anew.
 */
class BatchResolveState(
    @JvmField val application: Application,
    @JvmField val queries: List<OfficialProviderDexMethodQuery>,
    @JvmField val cacheScope: String,
    @JvmField val cacheVersion: Long,
    @JvmField val callback: OfficialProviderDexMethodsCallback,
) {
    /** The cache keys of the last run, in query order. */
    @JvmField
    val cacheKeys = mutableListOf<String>()

    /** Set while a run resolves; a run clears it when its session is closed. */
    @JvmField
    val resolving = AtomicBoolean(false)
}

/** A key per query and host: package, process, scope and version, then the query's own key. */
object DexCacheKeys {
    @JvmStatic
    fun build(packageName: String, processName: String, cacheScope: String, cacheVersion: Long, query: OfficialProviderDexMethodQuery): String =
        "$packageName:$processName:$cacheScope:$cacheVersion:${query.cacheKey}"
}

