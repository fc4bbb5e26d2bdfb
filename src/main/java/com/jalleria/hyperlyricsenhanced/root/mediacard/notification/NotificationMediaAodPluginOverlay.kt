package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

/** A classic AOD media view seen by the hook: its player, playing flag and lyric overlay. */
class AodPluginState(val view: WeakReference<View>) {
    var packageName: String? = null
    var isPlaying = false
    var overlay: AodPluginOverlay? = null
}

class AodPluginOverlay(val root: TextView)

/**
 * Before the AOD view draws: the lyric overlay stays its topmost child. When the AOD added a view
 * above it, the overlay is brought back to the front and this pass is skipped, so the next one
 * draws it on top.
 */
fun checkPreDraw(hooker: NotificationMediaAodLyricHooker, overlay: AodPluginOverlay): Boolean {
    val host = overlay.root.parent as? android.view.ViewGroup ?: return true
    if (host.getChildAt(host.childCount - 1) === overlay.root) return true
    overlay.root.bringToFront()
    return false
}
