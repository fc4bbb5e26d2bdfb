package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View

/** Places content beside SystemUI's own island icon: an anchor follows the icon's layout. */
object IslandNativeSlotPlacement {
    /** Runs [onMoved] with the icon whenever a layout pass moves or resizes it. */
    class NativeIconAnchor(val onMoved: (View) -> Unit) {
        companion object {
            @JvmStatic
            fun onLayoutChanged(anchor: NativeIconAnchor, view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) anchor.onMoved(view)
            }
        }
    }
}
