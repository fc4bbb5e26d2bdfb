package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The newest release found above this build (ReleaseInfo), or null; the main screen collects [cacheState]. */
// The members whose callers compile; the others are still in src/pending/java/unnamed/UpdateChecker.kt.
object UpdateChecker {
    @JvmField
    val cacheStore = MutableStateFlow<ReleaseInfo?>(null)

    @JvmField
    val cacheState = cacheStore.asStateFlow()
}
