// Stand-in for libxposed's XposedModuleInterface (not served): the callbacks a module gets and
// their parameters, with the members this project calls.
package io.github.libxposed.api;

public interface XposedModuleInterface {
    interface ModuleLoadedParam {
        String getProcessName();
    }

    interface PackageLoadedParam {
        String getPackageName();

        ClassLoader getClassLoader();

        boolean isFirstPackage();
    }

    /** What the framework passes when it replaces a loaded copy of the module by a new one. */
    interface HotReloadedParam {
    }

    default void onPackageLoaded(PackageLoadedParam param) {
    }

    default void onHotReloaded(HotReloadedParam param) {
    }
}
