/*
 * Runs SystemUiRuntimeBootstrap with three named steps, the middle one throwing
 * ClassNotFoundException. start() must run the other two in order and record exactly one failure.
 */
package com.jalleria.hyperlyricsenhanced.root

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The module's SystemUI start: a step that fails is described (BootstrapLambda) and the later steps still run (DeferredAction3). */
@RunWith(RobolectricTestRunner::class)
class SystemUiRuntimeBootstrapTest {
    @Test
    fun aFailingStepIsDescribedAndTheStepsAfterItStillRun() {
        // Each step that runs appends its own name, so the list shows both which steps ran and
        // their order.
        val ran = mutableListOf<String>()
        val bootstrap = SystemUiRuntimeBootstrap("com.android.systemui", listOf(
            "island_renderer" to { ran += "island_renderer" },
            "island_touch" to { throw ClassNotFoundException("com.android.systemui.island.Touch") },
            "island_expanded_media_background" to { ran += "island_expanded_media_background" },
        ))
        bootstrap.start()
        assertEquals(listOf("island_renderer", "island_expanded_media_background"), ran)
        assertEquals(1, bootstrap.failures.size)
        // The message doubles as the assertion text. index=1 is the zero-based position of
        // island_touch in the step list.
        assertTrue(bootstrap.failures[0], bootstrap.failures[0].contains("step=island_touch") && bootstrap.failures[0].contains("index=1"))
    }
}
