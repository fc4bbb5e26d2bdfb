// Stand-in for libxposed's XposedInterface (not served): the framework calls the module sees.
// Only the members this project calls; the stand-in loader (standin.lsposed.ModuleLoader) is the
// framework behind it.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {
    /** One call of a hooked method as it passes through the interceptors. */
    interface Chain {
        Object getThisObject();

        List<Object> getArgs();

        /** Calls the next interceptor, or the original method, with the current arguments. */
        Object proceed() throws Throwable;

        /** The same, with other arguments. */
        Object proceed(Object[] args) throws Throwable;
    }

    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface HookHandle {
        void unhook();
    }

    /** The module's own APK, as the framework loaded it. */
    ApplicationInfo getModuleApplicationInfo();

    HookHandle hook(Executable origin, Hooker hooker);

    SharedPreferences getRemotePreferences(String group);

    void log(int priority, String tag, String message, Throwable throwable);
}
