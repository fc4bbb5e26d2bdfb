package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import java.lang.reflect.Method

/** How the AOD plugin's classes and methods are named in the logs. */
object AodPluginMethodProfile {
    /** "Owner.name(Param1,Param2):Return", with simple class names. */
    @JvmStatic
    fun describeMethod(method: Method): String =
        "${method.declaringClass.simpleName}.${method.name}(${method.parameterTypes.joinToString(",") { it.simpleName }}):${method.returnType.simpleName}"

    /** The class's full name. */
    @JvmStatic
    fun describeClass(type: Class<*>): String = type.name
}
