// Stand-in for libxposed's XposedModule (not served): the base of a module's entry class. It hands
// every framework call on to the base interface the loader gives it.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Executable;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private final XposedInterface base;

    public XposedModule(XposedInterface base, ModuleLoadedParam param) {
        this.base = base;
    }

    @Override
    public ApplicationInfo getModuleApplicationInfo() {
        return base.getModuleApplicationInfo();
    }

    @Override
    public HookHandle hook(Executable origin, Hooker hooker) {
        return base.hook(origin, hooker);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        base.log(priority, tag, message, throwable);
    }
}
