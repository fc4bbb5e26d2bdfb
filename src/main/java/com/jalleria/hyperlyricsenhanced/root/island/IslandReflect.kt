/*
 * Looks up public methods by reflection and caches each result per class and key, misses included,
 * so a repeat lookup skips reflection. method matches an exact signature, methodByArity matches
 * only the name and parameter count, and clear empties all three caches.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import java.lang.reflect.Method
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

object IslandReflect {
    private val noArgMethods = ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, Optional<Method>>>()
    private val exactMethods = ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, Optional<Method>>>()
    private val arityMethods = ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, Optional<Method>>>()

    fun clear() {
        noArgMethods.clear()
        exactMethods.clear()
        arityMethods.clear()
    }

    fun method(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        // Passing no parameter types uses the no-arg cache, so method(t, "x") and noArgMethod(t,
        // "x") share one entry.
        if (parameterTypes.isEmpty()) return noArgMethod(type, name)
        val key = buildString {
            append(name)
            // The parameter class names are joined with a separator, so each overload gets its own
            // key.
            parameterTypes.forEach { append('\u001F').append(it.name) }
        }
        return exactMethods
            .cache(type)
            .cache(key) { runCatching { type.getMethod(name, *parameterTypes) }.getOrNull() }
    }

    fun methodByArity(type: Class<*>, name: String, parameterCount: Int): Method? {
        val key = "$name\u001F$parameterCount"
        return arityMethods
            .cache(type)
            .cache(key) {
                // If several overloads have this count, the first in getMethods order wins, and
                // the JVM does not define that order.
                type.methods.firstOrNull {
                    it.name == name && it.parameterTypes.size == parameterCount
                }
            }
    }

    fun noArgMethod(type: Class<*>, name: String): Method? {
        return noArgMethods
            .cache(type)
            .cache(name) { runCatching { type.getMethod(name) }.getOrNull() }
    }

    private fun ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, Optional<Method>>>.cache(type: Class<*>): ConcurrentHashMap<String, Optional<Method>> =
        getOrPut(type) { ConcurrentHashMap() }

    private fun ConcurrentHashMap<String, Optional<Method>>.cache(
        key: String,
        lookup: () -> Method?,
    ): Method? {
        // Results are wrapped in Optional because ConcurrentHashMap rejects null values, so a
        // missing method is cached as empty and is not looked up again.
        return getOrPut(key) { Optional.ofNullable(lookup()) }.orElse(null)
    }
}
