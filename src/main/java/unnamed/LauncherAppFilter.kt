package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/** The app pickers' filters, by kind; kind 1 keeps every app but this one (captured is its context). */
class LauncherAppFilter(@JvmField val kind: Int) : (ApplicationInfo) -> Boolean {
    @JvmField var captured: Context? = null

    override fun invoke(info: ApplicationInfo): Boolean = info.packageName != captured!!.packageName
}
