/*
 * Tracks, per thread, which tasks are inside each executor, compared by identity. tryEnter returns
 * false if the same task is already entered, so a nested call can be refused. leave undoes the
 * entry.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import java.util.Collections
import java.util.IdentityHashMap

class IslandReentrantRemovalGate {
    private val active = ThreadLocal.withInitial(::createActiveMap)

    fun leave(executor: Any, task: Any) {
        val map = checkNotNull(active.get())
        map[executor]?.let { tasks: MutableSet<Any> ->
            tasks.remove(task)
            if (tasks.isEmpty()) map.remove(executor)
            // Drops the thread's map once no executor has tasks.
            if (map.isEmpty()) active.remove()
        }
    }

    fun tryEnter(executor: Any, task: Any): Boolean =
        checkNotNull(active.get())
            .computeIfAbsent(executor) { Collections.newSetFromMap<Any>(IdentityHashMap()) }
            .add(task)

    private companion object {
        private fun createActiveMap(): IdentityHashMap<Any, MutableSet<Any>> = IdentityHashMap()
    }
}
