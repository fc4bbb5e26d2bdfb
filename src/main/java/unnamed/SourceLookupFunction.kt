package unnamed

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

/** Single-argument function over a captured list; [mode] selects the behaviour. */
// The modes whose callers compile; the others are still in src/pending/java/unnamed/SourceLookupFunction.kt.
class SourceLookupFunction(private val mode: Int) : (Any?) -> Any? {
    /**
     * This must be assigned before invoke, or reading it throws.
     */
    lateinit var items: List<*>

    override fun invoke(arg: Any?): Any? {
        val items = this.items
        return when (mode) {
            0 -> {
                val source = arg as String
                // Mode 0 is true when any stats element has the given source; it fails if arg is
                // not a String.
                items.any { (it as OnlineLyricCacheSourceStats).source == source }
            }
            // Mode 1 needs a non-null Source; mode 3 takes any arg, including null.
            1 -> items.contains(arg as Source)
            3 -> items.contains(arg)
            // The tab row's collection info (ItemsRowContent's kind 4): one row of the list's items.
            else -> {
                (arg as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(1, items.size)
                Unit
            }
        }
    }
}
