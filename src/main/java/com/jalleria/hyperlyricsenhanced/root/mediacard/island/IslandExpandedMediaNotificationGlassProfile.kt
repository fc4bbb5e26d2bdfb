package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.Context
import android.view.View
import java.lang.reflect.Method

/**
 * SystemUI's blur and glass helpers (MiBlurCompat, MiGlassCompat) as the notification glass
 * background calls them: each predicate tells one static method by its name and parameters.
 */
object IslandExpandedMediaNotificationGlassProfile {
    /** The glass parameters of a notification: blur radius, tint alpha, highlight and border strength. */
    fun defaultGlassParams(): FloatArray = floatArrayOf(60f, 0.35f, 0.2f, 1f)

    fun isGetBackgroundBlurOpened(method: Method): Boolean =
        method.name == "getBackgroundBlurOpened" && method.parameterTypes.contentEquals(arrayOf(Context::class.java))

    fun isSetMiViewBlurMode(method: Method): Boolean =
        method.name == "setMiViewBlurMode" && method.parameterTypes.contentEquals(arrayOf(Int::class.javaPrimitiveType, View::class.java))

    fun isClearMiBackgroundBlendColor(method: Method): Boolean =
        method.name == "clearMiBackgroundBlendColor" && method.parameterTypes.contentEquals(arrayOf(View::class.java))

    fun isSetMiBackgroundBlendColors(method: Method): Boolean =
        method.name == "setMiBackgroundBlendColors" && method.parameterTypes.contentEquals(arrayOf(View::class.java, IntArray::class.java))

    fun isSetMiViewMaterialType(method: Method): Boolean =
        method.name == "setMiViewMaterialType" && method.parameterTypes.contentEquals(arrayOf(Int::class.javaPrimitiveType, View::class.java))

    fun isSetMiGlass(method: Method): Boolean =
        method.name == "setMiGlass" && method.parameterTypes.contentEquals(arrayOf(View::class.java, FloatArray::class.java))
}
