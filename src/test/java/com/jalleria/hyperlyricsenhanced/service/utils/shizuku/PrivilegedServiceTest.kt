package com.jalleria.hyperlyricsenhanced.service.utils.shizuku

import android.os.Binder
import android.os.Looper
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.shizuku.ShizukuServer
import unnamed.ILogService
import unnamed.INetworkService
import unnamed.PrivilegedLogService

/**
 * J14: the privileged helper binds as a Shizuku user service through the stand-in server, turns a
 * package's networking off and on through the connectivity shell command, and its log callback
 * receives what it did.
 */
@RunWith(RobolectricTestRunner::class)
class PrivilegedServiceTest {
    /** A log callback in this process, as the app's callback stub is to the service. */
    private class Lines : Binder(), ILogService {
        val lines = mutableListOf<String>()
        init { attachInterface(this, "com.jalleria.hyperlyricsenhanced.IPrivilegedLogCallback") }
        override fun asBinder() = this
        override fun log(level: Int, tag: String, message: String) { lines += "$level $tag: $message" }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun bindsThroughShizukuAndTurnsAPackagesNetworkingOffAndOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(10123, "com.apple.android.music")
        // The connectivity service's shell command is the device's: a script in its place keeps each
        // package's networking state in a file of its name.
        val state = File.createTempFile("networking", "").apply { delete(); mkdirs() }
        val cmd = File(state, "cmd").apply {
            writeText("#!/bin/sh\n[ \"\$2\" = set-package-networking-enabled ] || exit 2\necho \"\$3\" > \"${state.path}/\$4\"\n")
            setExecutable(true)
        }
        System.setProperty("hyperlyricsenhanced.cmd", cmd.path)
        ShizukuServer(app).attach()

        val bound = CompletableDeferred<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            bound.complete(suspendCoroutineUninterceptedOrReturn<Any?> { PrivilegedLogService.bindService(it) })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val service = bound.getCompleted() as INetworkService
        assertTrue(PrivilegedLogService.service === service)

        val log = Lines()
        service.setLogCallback(log)
        assertTrue(service.setPackageNetworkingEnabled(10123, false))
        assertEquals("false", File(state, "com.apple.android.music").readText().trim())
        assertTrue(service.setPackageNetworkingEnabled(10123, true))
        assertEquals("true", File(state, "com.apple.android.music").readText().trim())
        assertEquals(
            listOf(
                "1 PrivilegedServiceImpl: connectivity set-package-networking-enabled false com.apple.android.music: exit 0",
                "1 PrivilegedServiceImpl: connectivity set-package-networking-enabled true com.apple.android.music: exit 0",
            ),
            log.lines,
        )
        // A uid without a package is refused, and the callback hears why.
        assertTrue(!service.setPackageNetworkingEnabled(99999, false))
        assertEquals("3 PrivilegedServiceImpl: No package for uid 99999", log.lines.last())
        System.clearProperty("hyperlyricsenhanced.cmd")
    }
}
