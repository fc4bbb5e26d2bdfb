package unnamed

import io.github.libxposed.api.XposedModule

/** The module's log, through the framework of the process it runs in. */
object ModuleLogger {
    @JvmStatic
    fun log(module: XposedModule, priority: Int, tag: String, message: String, throwable: Throwable?) {
        module.log(priority, tag, message, throwable)
    }
}
