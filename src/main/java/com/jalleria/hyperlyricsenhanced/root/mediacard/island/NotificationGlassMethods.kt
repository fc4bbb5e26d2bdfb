/*
 * Resolves SystemUI's own notification resources, then styles a view with the heads-up
 * notification background, blend colors and glass parameters by calling MIUI compat helpers
 * through reflection. The companion `create` looks up the six reflected methods once from a given
 * class loader, and `apply` uses them on one view at a time. In `apply`, all resources are
 * resolved first, then the blur gate is checked, then the view is changed by a fixed sequence of
 * static calls. It returns a `NotificationGlassDiagnostics` with the values it used.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.Context
import android.view.View
import java.lang.reflect.Method

/**
 * Each field holds a static method that `apply` invokes with a null receiver, so `create` must
 * have found static methods for these calls to work.
 */
data class NotificationGlassMethods(
    val getBackgroundBlurOpened: Method,
    val setMiViewBlurMode: Method,
    val clearMiBackgroundBlendColor: Method,
    val setMiBackgroundBlendColors: Method,
    val setMiViewMaterialType: Method,
    val setMiGlass: Method,
) {
    /**
     * Throws rather than returning a partial result: a closed blur gate, a null drawable, or any
     * failing reflected call ends the method with an exception.
     */
    fun apply(view: View, context: Context): NotificationGlassDiagnostics {
        val backgroundRes = requireSystemUiResource(
            context = context,
            name = "notification_heads_up_transparent_bg",
            type = "drawable",
        )
        // The three shade colors pair by index with the three blend modes below, so their order
        // must stay the same in both arrays.
        val colors = intArrayOf(
            context.getColor(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_element_blend_shade_color_1",
                    type = "color",
                ),
            ),
            context.getColor(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_element_blend_shade_color_2",
                    type = "color",
                ),
            ),
            context.getColor(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_element_blend_shade_color_3",
                    type = "color",
                ),
            ),
        )
        val blendModes = intArrayOf(
            context.resources.getInteger(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_blend_mode_linear_light",
                    type = "integer",
                ),
            ),
            context.resources.getInteger(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_blend_mode_lab",
                    type = "integer",
                ),
            ),
            context.resources.getInteger(
                requireSystemUiResource(
                    context = context,
                    name = "media_notification_blend_mode_pure",
                    type = "integer",
                ),
            ),
        )
        // Interleaved (color, blend mode) pairs
        val blendColors = intArrayOf(
            colors[0],
            blendModes[0],
            colors[1],
            blendModes[1],
            colors[2],
            blendModes[2],
        )
        // Only the size of this array goes into the diagnostics; the array itself is passed
        // unchanged to `setMiGlass`.
        val glassParams = IslandExpandedMediaNotificationGlassProfile.defaultGlassParams()

        val isBlurOpened = getBackgroundBlurOpened.invoke(null, context) as Boolean
        // `check` throws `IllegalStateException` before any change is made to the view, so a
        // closed gate leaves the view untouched.
        check(isBlurOpened) {
            "Notification blend gate closed (getBackgroundBlurOpened=false)"
        }
        // `requireNotNull` throws `IllegalArgumentException` if the drawable cannot be loaded,
        // which also happens before any reflected call on the view.
        view.background = requireNotNull(context.getDrawable(backgroundRes))
        // The material type is set to 0 before the blend colors are cleared and set, and to 1
        // after. A failure in any call leaves the view with only the earlier steps applied.
        setMiViewMaterialType.invoke(null, 0, view)
        setMiViewBlurMode.invoke(null, 1, view)
        clearMiBackgroundBlendColor.invoke(null, view)
        setMiBackgroundBlendColors.invoke(null, view, blendColors)
        setMiViewMaterialType.invoke(null, 1, view)
        setMiGlass.invoke(null, view, glassParams)

        return NotificationGlassDiagnostics(
            backgroundPackageName = context.resources.getResourcePackageName(backgroundRes),
            shadeColors = colors,
            blendModes = blendModes,
            glassParamCount = glassParams.size,
        )
    }

    companion object {
        /**
         * `single` throws if no declared method, or more than one, matches a predicate, so each
         * helper must be matched uniquely. `isAccessible` is set so that non-public methods can be
         * invoked.
         */
        fun create(classLoader: ClassLoader): NotificationGlassMethods {
            val miBlurCompatClass = classLoader.loadClass("com.miui.systemui.util.MiBlurCompat")
            val miGlassCompatClass = classLoader.loadClass("com.miui.systemui.util.MiGlassCompat")
            return NotificationGlassMethods(
                getBackgroundBlurOpened = miBlurCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isGetBackgroundBlurOpened)
                    .apply { isAccessible = true },
                setMiViewBlurMode = miBlurCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isSetMiViewBlurMode)
                    .apply { isAccessible = true },
                clearMiBackgroundBlendColor = miBlurCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isClearMiBackgroundBlendColor)
                    .apply { isAccessible = true },
                setMiBackgroundBlendColors = miBlurCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isSetMiBackgroundBlendColors)
                    .apply { isAccessible = true },
                setMiViewMaterialType = miGlassCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isSetMiViewMaterialType)
                    .apply { isAccessible = true },
                setMiGlass = miGlassCompatClass.declaredMethods.single(IslandExpandedMediaNotificationGlassProfile::isSetMiGlass)
                    .apply { isAccessible = true },
            )
        }
    }
}
