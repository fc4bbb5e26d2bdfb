package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The provider apps' last read state is kept in prefs and read back when the root shell gives nothing. */
@RunWith(RobolectricTestRunner::class)
class ProviderTargetStateCacheTest {
    @Test
    fun theStoredStateComesBackWithItsVersionNames() {
        PrefsBridge.init(RuntimeEnvironment.getApplication())
        val snapshot = ProviderTargetStateSnapshot(mapOf("qq" to setOf(3)), mapOf("qq" to 12), mapOf("qq" to "1.2.0"))
        ProviderTargetStateCache.saveSnapshot(snapshot)
        assertEquals(snapshot, ProviderTargetStateCache.loadSnapshot())
    }
}
