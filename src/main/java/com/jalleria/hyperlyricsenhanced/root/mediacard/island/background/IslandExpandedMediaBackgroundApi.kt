package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NativeApi

/**
 * SystemUI's binder of the expanded island media card: it holds its media data and a view holder
 * laid out as the notification card's, so the card members are read the same way.
 */
class IslandExpandedMediaBackgroundApi : NativeApi() {
    companion object {
        const val BINDER_CLASS = "miui.systemui.dynamicisland.media.DynamicIslandMediaViewBinder"
    }
}
