package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import java.lang.reflect.Method

/** The expanded media card binder's methods that its background follows: its bind of the media data. */
class ExpandedBackgroundMethods(val bindMediaData: Method) {
    companion object {
        /** The binder class's methods, or null where it has no bindMediaData. */
        fun resolve(binderClass: Class<*>): ExpandedBackgroundMethods? =
            binderClass.declaredMethods.firstOrNull { it.name == "bindMediaData" }?.let(::ExpandedBackgroundMethods)
    }
}
