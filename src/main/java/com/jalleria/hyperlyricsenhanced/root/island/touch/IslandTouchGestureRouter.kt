package com.jalleria.hyperlyricsenhanced.root.island.touch

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import unnamed.SourceItems

/**
 * One touch on the island, from its first finger down to its lift: the controller hands the
 * drag's horizontal offset on as it moves (ComposeLambdas 28), the recognised gesture (26) and the
 * touch's end (27). A recognised gesture runs the action the side it began on has for it, on the
 * main thread.
 */
class IslandTouchGestureRouter(
    val controller: IslandTouchHooker.TouchController,
    val view: ViewGroup,
    val target: IslandTouchHooker.Target,
) {
    /** The drag's horizontal offset from the finger down, in pixels. */
    var offset = 0f

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun routeItem(owner: Any?, gesture: SourceItems): Any? {
            val router = owner as IslandTouchGestureRouter
            val call = TouchControllerDeferredCall().also {
                it.owner = router.controller
                it.arg0 = router.view
                it.arg1 = router.target
                it.arg2 = gesture
            }
            mainHandler.post { call.invoke() }
            return null
        }

        /** The touch ended with [gesture]: it runs, and the next touch starts from no offset. */
        @JvmStatic
        fun routeItemEnd(owner: Any?, gesture: SourceItems): Any? {
            val router = owner as IslandTouchGestureRouter
            routeItem(router, gesture)
            router.offset = 0f
            return null
        }

        @JvmStatic
        fun routeOffset(owner: Any?, offset: Float): Any? {
            (owner as IslandTouchGestureRouter).offset = offset
            return null
        }
    }
}
