package unnamed

import android.graphics.drawable.Drawable

/** A supported player app that is installed, with its label and icon (LyricServiceTask 10). */
class InstalledModuleInfo(@JvmField val module: KnownModuleEntry, @JvmField val label: String, @JvmField val icon: Drawable)
