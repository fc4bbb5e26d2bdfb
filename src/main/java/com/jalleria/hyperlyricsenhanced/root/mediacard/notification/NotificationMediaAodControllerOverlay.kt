package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import java.lang.ref.WeakReference

/**
 * A classic AOD media view's lyric overlay, applied after the AOD's own update of [view] has run
 * (posted as DeferredCallback); a view gone by then takes none.
 */
fun applyAodPluginOverlay(view: WeakReference<*>, state: AodPluginState, aodViewId: Int, hooker: NotificationMediaAodLyricHooker) {
    if (view.get() == null) return
    hooker.safeApplyAodPlugin(aodViewId, state)
}
