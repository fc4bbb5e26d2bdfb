/*
 * Runs an update for each indexed item that has a latest release and sorts the provider ids into
 * an updated list and a failed list. It returns both lists with the index in a RefreshResult. Each
 * item is tried on its own, so one failure does not stop the rest.
 */
package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManager
import java.util.concurrent.CancellationException

internal suspend fun refreshCatalog(
    indexed: IndexedItems,
    context: Context,
): RefreshResult {
    val updated = mutableListOf<String>()
    val failed = mutableListOf<String>()
    // Items whose latestRelease is null are skipped and land in neither list.
    indexed.items.forEach { sub ->
        val latest = sub.latestRelease ?: return@forEach
        try {
            ProviderPackManager.update(context, sub, true)
            updated += sub.provider.id
            UiHelpers.postUpdateNotification(context, sub.provider)
            sub.provider.id
            latest.versionCode
            runCatching { AppLog }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            failed += sub.provider.id
            sub.provider.id
            latest.versionCode
            "${cause.javaClass.simpleName}: ${cause.message}"
            runCatching { AppLog }
        }
    }
    return RefreshResult(indexed.index, updated, failed)
}
