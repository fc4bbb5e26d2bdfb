/*
 * A shared counter: if generation() returns a new value, invalidate() has run since the last read.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import java.util.concurrent.atomic.AtomicLong

object OnlineLyricCacheInvalidation {
    private val counter = AtomicLong()

    fun generation(): Long = counter.get()

    fun invalidate() {
        counter.incrementAndGet()
    }
}
