/*
 * Forces a re-render of every controller state and every AOD plugin state, then re-evaluates
 * position polling. Diagnostics are logged at the start and at the end. Controller states are
 * copied under the states lock and applied one by one outside it.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import com.jalleria.hyperlyricsenhanced.root.utils.MediaCardDiagnosticLogger

/** 强制刷新所有状态。 */
class RefreshRunnable : Runnable {

    override fun run() {
        // The sizes feed only the begin log; the map may change before its entries are copied.
        val controllerCount = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.size
        }
        val aodViewCount = synchronized(NotificationMediaAodLyricHooker.aodPluginStates) {
            NotificationMediaAodLyricHooker.aodPluginStates.size
        }
        MediaCardDiagnosticLogger.log(
            "aod",
            "refresh_begin",
            message = "controllers=$controllerCount,aodViews=$aodViewCount",
        )
        val entries = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.entries.toList()
        }
        for ((controller, state) in entries) {
            // Each apply is wrapped, so a failing controller is logged and the remaining ones
            // still refresh.
            runCatching { NotificationMediaAodLyricHooker.applyState(controller, state) }
                .onFailure {
                    HookLogger.e(
                        "NotificationMediaAodLyricHooker",
                        "刷新息屏歌词失败",
                        it,
                    )
                }
        }
        NotificationMediaAodLyricHooker.refreshAodPluginStates()
        NotificationMediaAodLyricHooker.updatePositionPolling()
        MediaCardDiagnosticLogger.log(
            "aod",
            "refresh_complete",
        )
    }
}
