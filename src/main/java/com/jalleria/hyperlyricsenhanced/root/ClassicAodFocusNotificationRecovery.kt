package com.jalleria.hyperlyricsenhanced.root

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import java.util.concurrent.Executors
import unnamed.TaskRunnable
import unnamed.ThreadFactories

/**
 * Runs in the hooked process: when the module confirms the lyric player, it asks the app's
 * classic_aod_focus_refresh provider, off the caller's thread, to post the classic AOD focus
 * notification again for that player.
 */
class ClassicAodFocusNotificationRecovery(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor(ThreadFactories(0))

    fun onLyricPlayerConfirmed(player: String) {
        executor.execute(TaskRunnable(3).also {
            it.firstArg = context
            it.secondArg = player
            it.thirdArg = "lyric_player_confirmed"
        })
    }

    companion object {
        @JvmStatic
        fun createThread(runnable: Runnable): Thread =
            Thread(runnable, "HLE-classic-aod-focus").apply { isDaemon = true }

        /** True when the app's service took the refresh; false when it is not running or unreachable. */
        @JvmStatic
        fun recover(context: Context, lyricPackage: String, reason: String): Boolean =
            runCatching {
                context.contentResolver.call(
                    Uri.parse("content://" + RootConstants.CLASSIC_AOD_FOCUS_REFRESH_AUTHORITY),
                    RootConstants.CLASSIC_AOD_FOCUS_REFRESH_METHOD,
                    reason,
                    Bundle().apply { putString(RootConstants.CLASSIC_AOD_FOCUS_EXTRA_LYRIC_PACKAGE, lyricPackage) },
                )?.getBoolean("refreshed") == true
            }.getOrDefault(false)
    }
}
