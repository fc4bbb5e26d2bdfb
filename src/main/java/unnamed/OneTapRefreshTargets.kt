/*
 * Holds the music app services offered for one-tap refresh and whether an all-apps option is
 * shown.
 */
package unnamed

import android.content.pm.ServiceInfo

data class OneTapRefreshTargets(
    val musicApps: List<ServiceInfo>,
    val showAllMusicAppsOption: Boolean,
)
