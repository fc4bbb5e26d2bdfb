/*
 * Checks that refresh stops each picked package once through the root shell named by the
 * hyperlyricsenhanced.su property, showing nothing on success and a snackbar on failure. The su
 * script puts its own folder first on PATH and runs its second argument, so am resolves to a
 * script that appends its arguments to am.log.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The one-tap refresh stops each picked package once, as root, through the first commit's kill
 * (MultiStepSuspendLambda 0), and says nothing unless that fails. Root here is a stand-in `su`
 * with a stand-in `am` that logs its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class OneTapRefreshTest {
    /**
     * The scope's own Job lets the test join the coroutines that refresh launches, and lets
     * tearDown cancel them.
     */
    private val scope = CoroutineScope(Job())

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("hyperlyricsenhanced.su")
    }

    @Test
    fun refreshStopsThePackagesAsRootAndTellsOnlyAFailure() {
        val host = ListProvider()
        val state = AppFilterState(RuntimeEnvironment.getApplication(), host, scope)
        val dir = Files.createTempDirectory("root").toFile()
        File(dir, "su").writeText("#!/bin/sh\nPATH=\"\$(dirname \"\$0\"):\$PATH\" exec \"\$2\"\n")
        File(dir, "am").writeText("#!/bin/sh\necho \"\$@\" >> \"\$(dirname \"\$0\")/am.log\"\n")
        dir.listFiles()!!.forEach { it.setExecutable(true) }
        System.setProperty("hyperlyricsenhanced.su", File(dir, "su").path)
        // com.salt.music is listed twice but am.log shows it once, so duplicates are dropped
        // before the kill.
        state.refresh(listOf("com.android.systemui", "com.salt.music", "com.salt.music"))
        runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
        assertEquals("force-stop com.android.systemui\nforce-stop com.salt.music\n", File(dir, "am.log").readText())
        assertNull(host.state.currentSnackbarData)
        dir.deleteRecursively()

        System.setProperty("hyperlyricsenhanced.su", "/nonexistent/su")
        state.refresh(listOf("com.salt.music"))
        // Polls up to 300 times at 100 ms, about 30 s in all. The return inside let leaves the
        // test as soon as a message appears.
        repeat(300) {
            host.state.currentSnackbarData?.let { return assertEquals("Could not apply now", it.visuals.message) }
            Thread.sleep(100)
        }
        throw AssertionError("no message")
    }
}
