/*
 * Pushes a new playing flag into the tracked lyric states and re-renders them. Controller states
 * are copied under the states lock, and those playing a package other than the one supplying
 * lyrics are left alone. Every AOD plugin state gets the flag. Position polling is then
 * re-evaluated, with diagnostic logs at the start and end.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.utils.MediaCardDiagnosticLogger

/** 播放状态变更时更新各状态的播放标志并重新应用。 */
class PlaybackStateChangedRunnable(private val isPlaying: Boolean) : Runnable {

    override fun run() {
        // Both counts feed only the begin log.
        val stateCount = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.size
        }
        val aodViewCount = synchronized(NotificationMediaAodLyricHooker.aodPluginStates) {
            NotificationMediaAodLyricHooker.aodPluginStates.size
        }
        MediaCardDiagnosticLogger.log(
            "aod",
            "playback_state_refresh_begin",
            message = "isPlaying=$isPlaying,controllers=$stateCount,aodViews=$aodViewCount",
        )
        val currentPkg = LyriconDataBridge.currentLyricPackageName
        val entries = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.entries.toList()
        }
        for ((controller, state) in entries) {
            val api = NotificationMediaAodLyricHooker.resolveApi(controller.javaClass.classLoader)
                ?: continue
            // Cached media data is used first, and the API lookup is the fallback.
            val mediaData = state.mediaData ?: api.getMediaData(controller)
            val stateMediaPackage = api.packageName(mediaData)

            // For example, with lyrics from package A, a state for package B is skipped; a null or
            // blank name on either side means the state is updated anyway.
            if (!currentPkg.isNullOrBlank() && !stateMediaPackage.isNullOrBlank() && stateMediaPackage != currentPkg) {
                continue
            }

            state.isPlaying = isPlaying
            NotificationMediaAodLyricHooker.safeApply(controller, state)
        }
        val aodEntries = synchronized(NotificationMediaAodLyricHooker.aodPluginStates) {
            NotificationMediaAodLyricHooker.aodPluginStates.entries.toList()
        }
        for ((aodViewId, state) in aodEntries) {
            state.isPlaying = isPlaying
            NotificationMediaAodLyricHooker.safeApplyAodPlugin(aodViewId, state)
        }
        // Polling is re-evaluated once, after every state carries the new flag.
        NotificationMediaAodLyricHooker.updatePositionPolling()
        MediaCardDiagnosticLogger.log(
            "aod",
            "playback_state_refresh_complete",
            message = "isPlaying=$isPlaying",
        )
    }
}
