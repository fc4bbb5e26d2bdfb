package unnamed

import android.content.Context

object AppInitializer {
    /** Opens the app's preferences for PrefsBridge, whose writes reach the module. */
    @JvmStatic
    fun initialize(context: Context) {
        PrefsBridge.init(context.applicationContext)
    }
}
