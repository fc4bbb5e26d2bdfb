/*
 * Keeps two copies of the online lyric cache in step: one reached through IPC and one managed
 * locally. Deletes and trims go to the IPC side first and then to the local side, and the change
 * signal fires afterwards even when a step throws. A snapshot takes both views and hands them to
 * LyricServiceTask on the default dispatcher.
 */
package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheIpc
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLimit
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheManager
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OnlineLyricCacheCoordinator {
    /** The name LoadStateCoroutine reaches the coordinator by. */
    val instance get() = this

    @JvmField
    val errorLogger = CacheChangeSignal()

    suspend fun refreshSnapshot(context: Context): Any? {
        val cacheSongs = OnlineLyricCacheIpc.requestSnapshot(context)
        val snapshot = OnlineLyricCacheManager.snapshot(context)
        return withContext(Dispatchers.Default) {
            LyricServiceTask(cacheSongs, snapshot).run()
        }
    }

    suspend fun deleteSelection(context: Context, selection: OnlineLyricCacheSelection) {
        // The remote process is asked first, then the local cache is updated.
        try {
            OnlineLyricCacheIpc.requestDelete(context, selection)
            OnlineLyricCacheManager.delete(context, selection)
        } finally {
            // Runs whether or not either request throws, so listeners re-read the cache even after
            // a partial delete.
            errorLogger.notifyChanged()
        }
    }

    suspend fun trimCacheWithLimit(context: Context, limitMode: Int, limitValue: Int) {
        // Both values are stored before the limit is resolved, so they stay saved even if the trim
        // fails.
        PrefsBridge.putInt(limitMode, "key_online_lyric_cache_limit_mode")
        PrefsBridge.putInt(limitValue, "key_online_lyric_cache_limit_custom")
        val limit = OnlineLyricCacheLimit.resolve(limitMode, limitValue)
        try {
            OnlineLyricCacheIpc.requestTrim(context, limit)
            OnlineLyricCacheManager.trim(context, limit)
        } finally {
            errorLogger.notifyChanged()
        }
    }
}
