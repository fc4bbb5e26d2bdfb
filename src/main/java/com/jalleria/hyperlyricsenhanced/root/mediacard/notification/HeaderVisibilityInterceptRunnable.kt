/*
 * Hides AOD lyric overlays when the lock-screen media header becomes visible. It copies the shared
 * states map under its lock, sets each overlay still on screen to GONE, and logs how many it hid.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.view.View
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

/**
 * 处理锁屏媒体头的可见性变化。
 * 媒体头变为可见时，立即隐藏所有正在显示的 AOD 歌词覆盖层。
 */
class HeaderVisibilityInterceptRunnable(
    private val becomesVisible: Boolean,
    private val header: View,
    private val newVisibility: Int,
) : Runnable {

    override fun run() {
        var count = 0
        // The values are copied while holding the lock, so the view changes below run without it.
        val allStates = synchronized(NotificationMediaAodLyricHooker.states) {
            NotificationMediaAodLyricHooker.states.values.toList()
        }

        for (state in allStates) {
            val overlay = state.overlay ?: continue
            // isShown also requires every ancestor to be visible, so an overlay already hidden
            // through a parent is neither changed nor counted.
            if (becomesVisible && overlay.root.isShown) {
                overlay.root.visibility = View.GONE
                count++
            }
        }

        if (becomesVisible && count > 0) {
            HookLogger.i(
                "NotificationMediaAodLyricHooker",
                "锁屏媒体头恢复可见，已立即隐藏 $count 个 AOD 歌词覆盖层",
            )
        }
    }
}
