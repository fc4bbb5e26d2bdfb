package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderUpdater
import java.util.concurrent.CancellationException

internal suspend fun refreshCatalog(
    indexed: IndexedItems,
    context: Context,
): RefreshResult {
    val updated = mutableListOf<String>()
    val failed = mutableListOf<String>()
    indexed.items.forEach { sub ->
        val latest = sub.release ?: return@forEach
        try {
            ProviderUpdater.update(context, sub, true)
            updated += sub.provider.getId()
            postUpdateNotification(context, sub.provider)
            sub.provider.getId()
            latest.versionCode
            runCatching { WorkLog }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            failed += sub.provider.getId()
            sub.provider.getId()
            latest.versionCode
            "${cause.javaClass.simpleName}: ${cause.message}"
            runCatching { WorkLog }
        }
    }
    return RefreshResult(indexed.count, updated, failed)
}
