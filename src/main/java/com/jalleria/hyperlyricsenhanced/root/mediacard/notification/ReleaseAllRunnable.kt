/*
 * Tears down all lyric state. For each controller state it restores actions and removes the
 * overlay, and it removes every AOD plugin overlay. It then empties both state maps and the API
 * caches and cancels the queued position poll.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

/** 清理所有状态。 */
class ReleaseAllRunnable : Runnable {

    override fun run() {
        // 移除覆盖层
        val entries = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.entries.toList()
        }
        for ((_, state) in entries) {
            NotificationMediaAodLyricHooker.restoreActions(state)
            NotificationMediaAodLyricHooker.removeOverlay(state)
        }
        // Clearing happens only after every copied entry has been torn down.
        NotificationMediaAodLyricHooker.states.clear()

        // 清理插件布局覆盖层
        val aodEntries = synchronized(NotificationMediaAodLyricHooker.aodPluginStates) {
            NotificationMediaAodLyricHooker.aodPluginStates.values.toList()
        }
        for (state in aodEntries) {
            NotificationMediaAodLyricHooker.removeAodPluginOverlay(state)
        }
        NotificationMediaAodLyricHooker.aodPluginStates.clear()

        // Once the states are gone, the API and callback-class caches are emptied as well.
        NotificationMediaAodLyricHooker.nativeApis.clear()
        NotificationMediaAodLyricHooker.aodPluginApis.clear()
        NotificationMediaAodLyricHooker.dozeRefreshApis.clear()
        NotificationMediaAodLyricHooker.firstAodPluginCallbackClasses.clear()

        // The queued poll is removed and its flag reset together, keeping the two in step.
        NotificationMediaAodLyricHooker.mainHandler.removeCallbacks(NotificationMediaAodLyricHooker.positionPollRunnable)
        NotificationMediaAodLyricHooker.positionPollScheduled = false
    }
}
