/*
 * Runs one resolve task over a batch whose only query requires a string that no class holds, then
 * advances the main looper so any scheduled repair can fire. On failure the task clears the
 * batch's resolving flag. It also logs each failed run under OfficialProviderHookHost with a
 * repair marker and the query keys. Nothing reaches the batch's callback.
 */
package unnamed

import android.os.Looper
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodsCallback
import io.github.libxposed.api.XposedModule
import io.github.libxposed.service.XposedServiceHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.lsposed.ModuleLoader

/** A provider batch whose query finds no method fails, and only the first run schedules a repair. */
@RunWith(RobolectricTestRunner::class)
class OfficialProviderResolveTaskTest {
    /**
     * Clears any bound Xposed service after each test.
     */
    @After
    fun tearDown() = XposedServiceHelper.bind(null)

    @Test
    fun failedBatchIsRepairedOnceAndNeverReachesTheCallback() {
        val app = RuntimeEnvironment.getApplication()
        val module = ModuleLoader.load(app, "com.salt.music").single() as XposedModule
        val resolved = mutableListOf<List<*>>()
        val state = BatchResolveState(
            app,
            listOf(OfficialProviderDexMethodQuery("gone", declaringClassNamePrefix = "com.salt.music", requiredStrings = listOf("no such text"))),
            "test", 1L,
            object : OfficialProviderDexMethodsCallback {
                override fun onMethodsResolved(methodTargets: List<*>) { resolved += methodTargets }
            },
        )
        val task = OfficialProviderResolveTask(0).apply {
            hookContext = HookContext(module, "com.salt.music", "com.salt.music", app.classLoader)
            taskState = state
            reason = "start"
        }
        // The flag is set the way a running batch would hold it. The assertion after run then
        // shows that the failed run clears it.
        state.resolving.set(true)
        task.run()
        assertTrue(!state.resolving.get())
        // There are two ten-second advances. The first lets the scheduled repair run, and the
        // second gives any further repair time to appear, so the one-repair count below means
        // something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val failures = ShadowLog.getLogsForTag("OfficialProviderHookHost").filter { it.msg.contains("批量解析失败") }
        // The first run and its one repair failed; the repair scheduled nothing more.
        assertEquals(listOf(false, true), failures.map { it.msg.contains("repair=true") })
        // Each failure names the batch's queries by their cache keys (ArgMapper 27).
        assertTrue(failures.all { it.msg.contains(" keys=gone\n") })
        assertEquals(emptyList<List<*>>(), resolved)
    }
}
