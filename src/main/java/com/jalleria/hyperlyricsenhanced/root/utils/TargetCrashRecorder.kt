/*
 * Installs a process-wide default uncaught-exception handler that logs one description of the
 * first crash (package, process, pid, thread) through HookLogger, then passes the exception to the
 * handler that was set before. Two atomic flags make install and record one-shot per process, and
 * resetForTest clears both.
 */
package com.jalleria.hyperlyricsenhanced.root.utils

import android.os.Process
import unnamed.CrashHandler
import java.util.concurrent.atomic.AtomicBoolean

object TargetCrashRecorder {
    private const val TAG = "CrashRecorder"

    private val installed = AtomicBoolean(false)
    private val recorded = AtomicBoolean(false)

    fun install(packageName: String, processName: String) {
        // compareAndSet turns repeated calls into no-ops, so the default handler is never wrapped
        // twice.
        if (!installed.compareAndSet(false, true)) return

        val context = CrashContext(
            packageName = packageName,
            processName = processName
        )

        runCatching {
            // Captured before the replacement so that handleUncaughtException can forward the
            // exception to it after logging.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            // 先记录崩溃，再交给原始 default handler。
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler().also {
                it.crashRecorder = this
                it.crashContext = context
                it.defaultHandler = previousHandler
            })
        }.onFailure { error ->
            HookLogger.e(TAG, "崩溃记录安装失败: process=${processName}", error)
        }
    }

    /** The body of the handler that install sets (CrashHandler hands every uncaught exception here). */
    @JvmStatic
    fun handleUncaughtException(
        recorder: TargetCrashRecorder,
        context: CrashContext,
        previousHandler: Thread.UncaughtExceptionHandler?,
        thread: Thread,
        error: Throwable
    ) {
        recorder.record(context, thread, error)
        // Null when no default handler existed before install, in which case nothing is forwarded.
        previousHandler?.uncaughtException(thread, error)
    }

    internal fun record(context: CrashContext, thread: Thread?, error: Throwable) {
        // Only the first error is logged, even if several threads reach here.
        if (!recorded.compareAndSet(false, true)) return

        // Falls back to -1 if myPid throws.
        val pid = runCatching { Process.myPid() }.getOrDefault(-1)
        // A failure while logging is swallowed, so the call still returns and the exception can be
        // forwarded.
        runCatching {
            HookLogger.e(
                TAG,
                describe(context, thread, pid),
                error
            )
        }
    }

    internal fun describe(
        context: CrashContext,
        thread: Thread?,
        pid: Int
    ): String {
        // A null thread yields "thread=unknown" in the message.
        val threadName = thread?.name ?: "unknown"
        return buildString {
            append("目标进程未捕获异常，即将崩溃: ")
            append("package=").append(context.packageName)
            append(" process=").append(context.processName)
            append(" pid=").append(pid)
            append(" thread=").append(threadName)
        }
    }

    /**
     * Clears both flags so that install and record take effect again.
     */
    internal fun resetForTest() {
        installed.set(false)
        recorded.set(false)
    }

    data class CrashContext(
        val packageName: String,
        val processName: String
    )
}
