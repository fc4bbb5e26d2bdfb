package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import java.lang.reflect.Method

/** The AOD plugin's methods as resolved; a method is named in the logs as [AodPluginMethodProfile] names it. */
object ResolvedAodPluginMethods {
    @JvmStatic
    fun describe(method: Method): String = AodPluginMethodProfile.describeMethod(method)
}
