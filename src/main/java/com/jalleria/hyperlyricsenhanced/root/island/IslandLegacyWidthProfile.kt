package com.jalleria.hyperlyricsenhanced.root.island

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** A SystemUI method the legacy background commit looks up: its name and how many parameters it takes. */
data class LegacyMethodSpec(val name: String, val parameterCount: Int)

/** The members of a legacy SystemUI's island that IslandLegacyBackgroundCommit reads and calls. */
object IslandLegacyWidthProfile {
    val GET_STATE_METHOD = LegacyMethodSpec("getState", 0)
    val GET_ANIMATOR_DELEGATE_METHOD = LegacyMethodSpec("getAnimatorDelegate", 0)
    val GET_EVENT_COORDINATOR_METHOD = LegacyMethodSpec("getEventCoordinator", 0)
    val IS_TEMP_HIDDEN_METHOD = LegacyMethodSpec("isTempHidden", 1)
    val BIG_ISLAND_CHANGED_ANIMATION_METHOD = LegacyMethodSpec("bigIslandChangedAnimation", 1)

    /** The width and x fields: an instance int. */
    fun isRequiredField(field: Field): Boolean =
        field.type == Int::class.javaPrimitiveType && !Modifier.isStatic(field.modifiers)

    fun matches(spec: LegacyMethodSpec, method: Method): Boolean =
        method.name == spec.name && method.parameterCount == spec.parameterCount
}
