package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** The share poster's loaded parts: the lyrics card, the fallback background and the wordmark. */
class LoadedResult(@JvmField val card: Bitmap?, @JvmField val bitmap: Bitmap?, @JvmField val drawable: Drawable?)

/** The share card's loaded parts, decoded once a process (SettingsExportCoroutine 1). */
object ShareCardCache {
    @Volatile
    @JvmField
    var cached: LoadedResult? = null
}
