package unnamed

import android.os.Looper
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.salt.music.playback.PlayQueue
import io.github.libxposed.api.XposedModule
import io.github.libxposed.service.XposedServiceHelper
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.lsposed.ModuleLoader

/** A single provider query hooks its method; each call reaches the callback while the run's generation holds. */
@RunWith(RobolectricTestRunner::class)
class SingleProviderHookTest {
    @After
    fun tearDown() = XposedServiceHelper.bind(null)

    @Test
    fun callsReachTheCallbackOnlyInTheirGeneration() {
        val app = RuntimeEnvironment.getApplication()
        val module = ModuleLoader.load(app, "com.salt.music").single() as XposedModule
        val calls = mutableListOf<Any?>()
        val query = OfficialProviderDexMethodQuery("commit", declaringClassNamePrefix = "com.salt.music",
            requiredStrings = listOf("queue committed"), parameterTypeNames = listOf("java.util.List", "int"))
        val state = SingleResolveState(app, query, "commit", { _, args -> calls += args[1] })
        val hookContext = HookContext(module, "com.salt.music", "com.salt.music", app.classLoader)
        StringResources.resolveSingle(hookContext, state, false, "start")
        shadowOf(Looper.getMainLooper()).idle()
        val queue = PlayQueue()
        queue.commit(listOf(PlayQueue.Song("1", "Intro", "Band", "Debut", 60_000L)), 0)
        assertEquals(listOf<Any?>(0), calls)
        // A newer run's generation: the old hook's calls no longer reach the callback.
        (state.generation.value as AtomicLong).incrementAndGet()
        queue.skipToNext()
        assertEquals(listOf<Any?>(0), calls)
    }
}
