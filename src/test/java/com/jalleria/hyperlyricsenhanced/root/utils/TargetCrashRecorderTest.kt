/*
 * Installs TargetCrashRecorder for a SystemUI process on top of a recording default handler, then
 * calls whichever handler is the default afterwards. It expects the error to reach the recorder's
 * log tag exactly once and the earlier handler exactly once. The default handler and the recorder
 * are both process-wide, so the finally block restores the one and resets the other, whatever the
 * outcome.
 */
package com.jalleria.hyperlyricsenhanced.root.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A hooked process's uncaught exception is logged once and still reaches the handler that was there before. */
@RunWith(RobolectricTestRunner::class)
class TargetCrashRecorderTest {
    @Test
    fun uncaughtExceptionIsLoggedAndHandedOn() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        val seen = mutableListOf<Throwable>()
        try {
            // Reset before installing, so recorder state left by another test in this process has
            // no effect on this install.
            TargetCrashRecorder.resetForTest()
            Thread.setDefaultUncaughtExceptionHandler { _, error -> seen += error }
            TargetCrashRecorder.install("com.android.systemui", "com.android.systemui")
            val error = IllegalStateException("boom")
            // The default handler is now the one install left in place; calling it directly hands
            // it the error without ending any thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
            assertEquals(listOf<Throwable>(error), seen)
            val logged = ShadowLog.getLogsForTag("HyperLyrics/CrashRecorder")
            assertEquals(1, logged.size)
            assertSame(error, logged[0].throwable)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
            TargetCrashRecorder.resetForTest()
        }
    }
}
