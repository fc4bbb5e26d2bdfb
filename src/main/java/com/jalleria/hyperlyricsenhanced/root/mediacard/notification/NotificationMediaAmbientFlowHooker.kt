package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaAmbientFlowPalette
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowArtwork
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowBackgroundView
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowOverlayLayout
import java.util.WeakHashMap
import unnamed.FlowHookerTask
import unnamed.LambdaDispatcher3

/**
 * The notification media card's ambient flow after the media card page: every card bound (the
 * lyric hooker's states) in the default background style shows a flow through its cover's colours
 * over its background, turning with
 * playback in the dynamic and custom full (full colour) modes and standing still in the cover
 * colour mode; while paused, with "restore the default on pause", the card shows its own background.
 * A refresh runs after each bind and play state change; while one plays, a keep-alive redraws the
 * flows every second.
 */
class NotificationMediaAmbientFlowHooker(private val prefs: () -> SharedPreferences?) {
    private val flows = WeakHashMap<Any, MediaFlowBackgroundView>()
    private val keepAlive = FlowHookerTask(1).also { it.owner = this }

    /** The main thread's handler, built on first use by the first commit's LambdaDispatcher3 15. */
    @Suppress("UNCHECKED_CAST")
    private val mainHandler by lazy(LambdaDispatcher3(15).also { it.target = this } as () -> Handler)

    /** A bind or a play state change: the flows are brought up to date on the main thread. */
    fun refresh() {
        mainHandler.post(FlowHookerTask(0).also { it.owner = this })
    }

    fun cancelFlowKeepAliveInternal() {
        mainHandler.removeCallbacks(keepAlive)
    }

    companion object {
        private const val KEEP_ALIVE_MS = 1_000L

        @JvmStatic
        fun provideValue(owner: NotificationMediaAmbientFlowHooker): Handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun refreshFlow(owner: NotificationMediaAmbientFlowHooker) {
            val prefs = owner.prefs()
            val mode = prefs?.getInt(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE)
                ?: RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE
            val restoreOnPause = prefs?.getBoolean(
                RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT,
                RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT,
            ) ?: RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT
            // The media card page offers the flow with the default background alone: another style shows none.
            val ownBackground = (prefs?.getInt(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE)
                ?: RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE) == RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_DEFAULT
            val cards = synchronized(NotificationMediaAodLyricHooker.states) { NotificationMediaAodLyricHooker.states.entries.toList() }
            var anyPlaying = false
            for ((controller, state) in cards) {
                val api = NotificationMediaAodLyricHooker.resolveApi(controller.javaClass.classLoader) ?: continue
                val holder = api.getHolder(controller) ?: continue
                val player = api.getPlayer(holder) as? ViewGroup ?: continue
                val background = api.getView(holder, "getAlbumView") ?: continue
                val cover = runCatching { api.artwork(state.mediaData ?: api.getMediaData(controller))?.loadDrawable(player.context) as? BitmapDrawable }
                    .getOrNull()?.bitmap
                val shown = mode != RootConstants.NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_DISABLED && ownBackground && cover != null &&
                    (state.isPlaying || !restoreOnPause)
                if (!shown) {
                    owner.flows.remove(controller)?.let { (it.parent as? ViewGroup)?.removeView(it) }
                    continue
                }
                val flow = owner.flows.getOrPut(controller) { MediaFlowBackgroundView(player.context) }
                if (flow.parent == null) {
                    // The flow takes the background's own place (a copy of its layout).
                    player.addView(flow, player.indexOfChild(background) + 1, MediaFlowOverlayLayout.copyForOverlay(background.layoutParams)
                        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                flow.palette = MediaAmbientFlowPalette.from(MediaFlowArtwork.of(cover!!), mode == RootConstants.NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_CUSTOM_FULL)
                flow.setPlaying(state.isPlaying && mode != RootConstants.NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE_COVER_COLOR)
                anyPlaying = anyPlaying || state.isPlaying
            }
            owner.cancelFlowKeepAliveInternal()
            if (anyPlaying && owner.flows.isNotEmpty()) owner.mainHandler.postDelayed(owner.keepAlive, KEEP_ALIVE_MS)
        }

        /** While a flow plays, it is drawn again every second, also after SystemUI detached and reattached it. */
        @JvmStatic
        fun keepFlowAlive(owner: NotificationMediaAmbientFlowHooker) {
            owner.flows.values.forEach { it.invalidate() }
            if (owner.flows.isNotEmpty()) owner.mainHandler.postDelayed(owner.keepAlive, KEEP_ALIVE_MS)
        }
    }
}
