package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import unnamed.BootstrapLambda
import unnamed.DeferredAction3

/**
 * The module's start in SystemUI, step by step: each named step runs through the first commit's
 * DeferredAction3 (its index), and a step that fails is logged as BootstrapLambda describes it
 * while the steps after it still run.
 */
class SystemUiRuntimeBootstrap(private val packageName: String, private val steps: List<Pair<String, () -> Unit>>) {
    /** What failed, as described, in the order the steps ran. */
    val failures = mutableListOf<String>()

    fun start() {
        for (index in steps.indices) DeferredAction3(2).also { it.owner = this; it.index = index }.invoke()
    }

    companion object {
        private const val TAG = "SystemUiRuntimeBootstrap"

        @JvmStatic
        fun invokeAt(bootstrap: SystemUiRuntimeBootstrap, index: Int): Any {
            val (name, step) = bootstrap.steps[index]
            try {
                step()
            } catch (e: Throwable) {
                val failure = BootstrapLambda(2).invoke(name, bootstrap.packageName, index, e) as String
                bootstrap.failures += failure
                HookLogger.e(TAG, failure, e)
            }
            return Unit
        }

        @JvmStatic
        fun describeFailure(step: String, packageName: String, index: Int, error: Throwable): String =
            "启动步骤失败: step=$step, package=$packageName, index=$index, error=${error.javaClass.simpleName}: ${error.message}"
    }
}
