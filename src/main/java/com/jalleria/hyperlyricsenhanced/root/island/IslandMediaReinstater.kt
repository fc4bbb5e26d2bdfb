package com.jalleria.hyperlyricsenhanced.root.island

import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import java.lang.reflect.Method

/**
 * Puts the module's line back on the island when SystemUI tells a listener (a proxy answered by
 * ReinstaterInvocationHandler) that the island's media changed: every call but Object's draws the
 * island again on the main thread. A proxy in front of SystemUI's own listener (ProxyHandler 0) hands
 * each call on to that listener first.
 */
object IslandMediaReinstater {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun dispatchInvocation(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        when (method.name) {
            "equals" -> if (args?.size == 1) return proxy === args[0]
            "hashCode" -> if (args.isNullOrEmpty()) return System.identityHashCode(proxy)
            "toString" -> if (args.isNullOrEmpty()) return "IslandMediaReinstater@" + Integer.toHexString(System.identityHashCode(proxy))
        }
        mainHandler.post { BaseIslandRenderer.refreshActiveIsland() }
        return null
    }

    @JvmStatic
    fun a(target: Any?, proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        if (method.declaringClass == Any::class.java || target == null) return dispatchInvocation(proxy, method, args)
        val result = method.invoke(target, *args.orEmpty())
        dispatchInvocation(proxy, method, args)
        return result
    }
}
