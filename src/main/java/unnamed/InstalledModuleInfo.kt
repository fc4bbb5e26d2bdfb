package unnamed

import android.content.pm.ApplicationInfo

/** A supported player app that is installed, with its label (LoadStateCoroutine kind 2). */
class InstalledModuleInfo(@JvmField val entry: KnownModuleEntry, @JvmField val info: ApplicationInfo, @JvmField val label: String)
