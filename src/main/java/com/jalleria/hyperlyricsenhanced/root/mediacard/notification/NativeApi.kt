package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.graphics.drawable.Icon
import android.media.session.MediaSession
import android.view.View
import com.jalleria.hyperlyricsenhanced.root.island.IslandReflect
import java.lang.reflect.Method

/**
 * SystemUI's media card classes as one class loader holds them: the controller's media data and
 * view holder, the holder's views and the data's package and session. Null when a member is
 * missing or fails.
 */
open class NativeApi {
    private fun method(owner: Any, name: String): Method? =
        IslandReflect.noArgMethod(owner.javaClass, name)

    private fun call(owner: Any?, name: String): Any? =
        owner?.let { target -> method(target, name)?.let { runCatching { it.invoke(target) }.getOrNull() } }

    fun getMediaData(controller: Any): Any? = call(controller, "getMediaData")

    fun getHolder(controller: Any): Any? = call(controller, "getMediaViewHolder")

    fun getPlayer(holder: Any): View? = call(holder, "getPlayer") as? View

    fun getView(holder: Any, name: String): View? = call(holder, name) as? View

    fun artwork(mediaData: Any?): Icon? = call(mediaData, "getArtwork") as? Icon

    fun packageName(mediaData: Any?): String? = call(mediaData, "getPackageName") as? String

    fun mediaSessionToken(controller: Any): MediaSession.Token? =
        call(controller, "getToken") as? MediaSession.Token ?: call(getMediaData(controller), "getToken") as? MediaSession.Token

    companion object {
        const val CONTROLLER_CLASS = "com.android.systemui.media.controls.ui.controller.MediaControlPanel"
    }
}
