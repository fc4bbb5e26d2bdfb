package com.jalleria.hyperlyricsenhanced.service

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import kotlinx.coroutines.launch
import unnamed.MediaStateHolder

/**
 * The provider of authority classic_aod_focus_refresh, called from the hooked processes.
 * "refresh" takes the lyric player named in its extras and has the running service post the
 * classic AOD focus notification again; its answer says whether a service took it.
 * "debug_apple_pronunciation_diagnostic" writes the line in arg to the app's log.
 */
class ClassicAodFocusRefreshProvider : ContentProvider() {
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        when (method) {
            RootConstants.CLASSIC_AOD_FOCUS_REFRESH_METHOD -> {
                extras?.getString(RootConstants.CLASSIC_AOD_FOCUS_EXTRA_LYRIC_PACKAGE)
                    ?.let { LiveLyricService.currentLyric = it }
                val service = LiveLyricService.instance
                service?.scope?.launch {
                    val presenter = service.notificationPresenter
                    presenter.cancelAodNotifications(true)
                    presenter.updateAodNotification(MediaStateHolder.getCurrentState())
                }
                return Bundle().apply { putBoolean("refreshed", service != null) }
            }
            RootConstants.DEBUG_APPLE_PRONUNCIATION_DIAGNOSTIC_METHOD -> {
                Log.i("HLE-AppleDiagnostic", arg.orEmpty())
                return null
            }
        }
        return super.call(method, arg, extras)
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
