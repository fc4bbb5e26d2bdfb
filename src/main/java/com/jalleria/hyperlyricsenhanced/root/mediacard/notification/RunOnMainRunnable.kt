/*
 * Wraps a lambda as a Runnable for posting to a Handler.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

/** 执行传入的代码块，供投递到主线程使用。 */
class RunOnMainRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
