package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.view.View
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

/** 隐藏所有正在显示的锁屏 AOD 歌词覆盖层。 */
class HideLockScreenOverlaysRunnable : Runnable {

    override fun run() {
        // Copy under the lock, then change views outside it.
        val allStates = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.values.toList()
        }

        for (state in allStates) {
            val overlay = state.overlay ?: continue
            // Skipping overlays already hidden avoids a log line for each; one out of sight now still goes.
            if (overlay.root.visibility == View.VISIBLE) {
                overlay.root.visibility = View.GONE
                HookLogger.i(
                    "NotificationMediaAodLyricHooker",
                    "亮屏事件已隐藏锁屏 AOD 歌词覆盖层",
                )
            }
        }
    }
}
