package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.content.SharedPreferences
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import unnamed.ActionThunk
import unnamed.MediaCoverTask

/**
 * The media card cover's style after the media card page (the notification card's; the expanded
 * island card's takes the same codes): round, round and turning like a record while the player
 * plays, or hidden; the default leaves SystemUI's cover. Each bind styles the card's cover, then
 * MediaCoverTask starts the turning covers and stops the others (ActionThunk 6).
 */
object NotificationMediaCoverStyleHooker {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var prefsProvider: (() -> SharedPreferences?)? = null

    private val round = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
    }

    fun install(prefs: () -> SharedPreferences?) {
        prefsProvider = prefs
    }

    /** SystemUI bound the card [controller]: its cover takes the notification card's cover style. */
    fun onBind(controller: Any) {
        val api = NotificationMediaAodLyricHooker.resolveApi(controller.javaClass.classLoader) ?: return
        val cover = api.getHolder(controller)?.let { api.getView(it, "getAlbumView") } as? ImageView ?: return
        val style = prefsProvider?.invoke()?.getInt(
            RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_COVER_STYLE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_COVER_STYLE
        ) ?: RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_COVER_STYLE
        mainHandler.post(styleCover(MediaCoverTask(1), cover, style))
    }

    /** [cover] in [style] (the notification card's codes); returns [task] set to turn it or hold it still. */
    @JvmStatic
    fun styleCover(task: MediaCoverTask, cover: ImageView, style: Int): MediaCoverTask {
        val turning = style == RootConstants.NOTIFICATION_MEDIA_COVER_STYLE_ROTATING_CIRCLE
        val isRound = turning || style == RootConstants.NOTIFICATION_MEDIA_COVER_STYLE_CIRCLE
        cover.outlineProvider = if (isRound) round else ViewOutlineProvider.BACKGROUND
        cover.clipToOutline = isRound
        cover.visibility = if (style == RootConstants.NOTIFICATION_MEDIA_COVER_STYLE_HIDDEN) View.INVISIBLE else View.VISIBLE
        task.firstList = if (turning) listOf(cover) else emptyList<ImageView>()
        task.secondList = if (turning) emptyList<ImageView>() else listOf(cover)
        return task
    }

    /** The covers of [turning] turn while the player plays; those of [still] stand upright. */
    @JvmStatic
    fun applyLists(turning: List<*>, still: List<*>) {
        turning.forEach { cover -> ActionThunk(6).also { it.target = cover; it.flag = true }.invoke() }
        still.forEach { cover -> ActionThunk(6).also { it.target = cover; it.flag = false }.invoke() }
    }
}
