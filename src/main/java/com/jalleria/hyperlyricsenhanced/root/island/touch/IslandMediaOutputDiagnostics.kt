package com.jalleria.hyperlyricsenhanced.root.island.touch

import android.view.View
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

/** Diagnostics of the media output panel an island touch opens: a probe logs whether its view draws. */
object IslandMediaOutputDiagnostics {
    private const val TAG = "IslandMediaOutput"

    class DrawProbe(val view: View) {
        companion object {
            @JvmStatic
            fun runProbeStep(probe: DrawProbe) =
                HookLogger.i(TAG, "probe shown=${probe.view.isShown} size=${probe.view.width}x${probe.view.height}")

            @JvmStatic
            fun runProbeFollowUp(probe: DrawProbe) =
                HookLogger.i(TAG, "probe follow-up attached=${probe.view.isAttachedToWindow} drawn=${probe.view.isLaidOut}")
        }
    }
}
