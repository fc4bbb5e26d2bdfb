/*
 * Latches a lyrics-unavailable flag: after onFirstPartyReported, each evaluation runs every
 * third-party probe, and when none returns true it sets finalUnavailable and notifies listeners
 * once, until reset clears it.
 */
package com.jalleria.hyperlyricsenhanced.root

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 第一方可用性上报后才评估第三方。
 * 第三方「不可用」判定：所有已注册 probe 均返回 false（没有 probe 时同样判定为不可用），该状态保持到 reset()。
 */
object LyricsAvailability {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    private val thirdPartyProbes = CopyOnWriteArrayList<() -> Boolean>()
    @Volatile
    private var firstPartyReported = false
    @Volatile
    var finalUnavailable = false
        private set

    fun addListener(listener: () -> Unit) { listeners.add(listener) }
    fun removeListener(listener: () -> Unit) { listeners.remove(listener) }

    fun addThirdPartyProbe(probe: () -> Boolean) {
        thirdPartyProbes.add(probe)
    }

    fun removeThirdPartyProbe(probe: () -> Boolean) {
        thirdPartyProbes.remove(probe)
    }

    fun onFirstPartyReported() {
        firstPartyReported = true
        evaluate()
    }

    fun onThirdPartySettled() {
        evaluate()
    }

    fun reset() {
        val hadFinal: Boolean
        synchronized(this) {
            firstPartyReported = false
            hadFinal = finalUnavailable
            finalUnavailable = false
        }
        if (hadFinal) notifyListeners()
    }

    private fun evaluate() {
        var changed = false
        synchronized(this) {
            // none is true on an empty list, so with no probes the first report alone sets the
            // flag; the probes run while the lock is held.
            if (!finalUnavailable && firstPartyReported && thirdPartyProbes.none { it() }) {
                finalUnavailable = true
                changed = true
            }
        }
        // Listeners run outside the lock, and only on a false-to-true change, so repeated
        // evaluations do not notify again.
        if (changed) notifyListeners()
    }

    private fun notifyListeners() {
        listeners.forEach { it() }
    }
}
