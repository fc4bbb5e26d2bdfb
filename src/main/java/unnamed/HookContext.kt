package unnamed

import io.github.libxposed.api.XposedModule

/** The module in one host process: what the official provider hooks there are made through. */
class HookContext(
    @JvmField val module: XposedModule,
    @JvmField val packageName: String,
    @JvmField val processName: String,
    @JvmField val classLoader: ClassLoader,
)
