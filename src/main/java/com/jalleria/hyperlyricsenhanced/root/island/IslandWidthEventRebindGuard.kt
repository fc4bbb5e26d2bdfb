package com.jalleria.hyperlyricsenhanced.root.island

import io.github.libxposed.api.XposedInterface

/**
 * The island width event's dispatch hooks, the plain dispatch and the one in a transition (nothing
 * in the first commit installs them): each lets the hooked dispatch go on when
 * IslandWidthHookSupplier asks for it.
 */
object IslandWidthEventRebindGuard {
    class DispatchHook {
        companion object {
            @JvmStatic
            fun proceed(chain: XposedInterface.Chain): Any? = chain.proceed()
        }
    }

    class DispatchTransitionHook {
        companion object {
            @JvmStatic
            fun proceed(chain: XposedInterface.Chain): Any? = chain.proceed()
        }
    }
}
