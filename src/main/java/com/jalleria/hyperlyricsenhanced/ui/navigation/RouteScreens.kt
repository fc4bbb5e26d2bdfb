package com.jalleria.hyperlyricsenhanced.ui.navigation

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.reflect.KClass

/**
 * Each route class's content: put by the entry registry (SetupLambdaDispatch case 4) and read by
 * the entry factories when they build a route's entry.
 */
object RouteScreens {
    @JvmField
    val byRoute = HashMap<KClass<*>, ComposableLambda>()

    @JvmStatic
    fun of(route: Class<*>): ComposableLambda? = byRoute[route.kotlin]
}
