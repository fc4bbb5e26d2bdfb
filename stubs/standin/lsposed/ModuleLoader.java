// Stand-in for LSPosed (not rebuilt): the framework that loads a libxposed module into a process.
// It reads META-INF/xposed/java_init.list and scope.list from the class path, creates the entry
// class for a package in scope, binds the framework's XposedService for the module app, and keeps
// the hooks. Hooking works only on stand-in host classes that route their methods through call().
package standin.lsposed;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Executable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ModuleLoader implements XposedInterface {
    /** The original body of a stand-in host method. */
    public interface Original {
        Object call(Object[] args) throws Throwable;
    }

    private static final Map<Executable, List<Hooker>> hooks = new ConcurrentHashMap<>();
    private static String hostPackage = "";
    private final Application application;
    private final XposedService service;

    private ModuleLoader(Application application) {
        this.application = application;
        this.service = new XposedService(application);
    }

    private static java.util.Set<String> lines(String resource) throws Exception {
        // A class loader may list the same resource twice: each line counts once.
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        for (java.net.URL url : java.util.Collections.list(ModuleLoader.class.getClassLoader().getResources(resource))) {
            try (InputStream in = url.openStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) out.add(line.trim());
                }
            }
        }
        return out;
    }

    /**
     * Loads every entry of java_init.list into the process of packageName, which runs application,
     * and returns the module instances; none when the package is out of scope.
     */
    public static List<XposedModule> load(Application application, String packageName) throws Exception {
        hooks.clear(); // a new process starts without hooks
        hostPackage = packageName;
        ModuleLoader framework = new ModuleLoader(application);
        XposedServiceHelper.bind(framework.service);
        List<XposedModule> modules = new ArrayList<>();
        if (!lines("META-INF/xposed/scope.list").contains(packageName)) return modules;
        ClassLoader classLoader = ModuleLoader.class.getClassLoader();
        XposedModuleInterface.ModuleLoadedParam loaded = () -> packageName;
        for (String name : lines("META-INF/xposed/java_init.list")) {
            XposedModule module = (XposedModule) classLoader.loadClass(name)
                    .getConstructor(XposedInterface.class, XposedModuleInterface.ModuleLoadedParam.class)
                    .newInstance(framework, loaded);
            modules.add(module);
            module.onPackageLoaded(new XposedModuleInterface.PackageLoadedParam() {
                public String getPackageName() { return packageName; }
                public ClassLoader getClassLoader() { return classLoader; }
                public boolean isFirstPackage() { return true; }
            });
        }
        return modules;
    }

    /** The package of the process the module was last loaded into. */
    public static String hostPackage() {
        return hostPackage;
    }

    /** The hooked executables, by declaring class and name. */
    public static List<String> installedHooks() {
        List<String> out = new ArrayList<>();
        for (Executable executable : hooks.keySet()) {
            out.add(executable.getDeclaringClass().getName() + "#" + executable.getName());
        }
        java.util.Collections.sort(out);
        return out;
    }

    /** Runs a stand-in host method through the interceptors hooked on it. */
    public static Object call(Executable executable, Object thisObject, Object[] args, Original original) throws Throwable {
        List<Hooker> chain = hooks.get(executable);
        return new Link(executable, thisObject, chain == null ? new ArrayList<>() : chain, 0, original).proceed(args);
    }

    private static final class Link implements Chain {
        private final Executable executable;
        private final Object thisObject;
        private final List<Hooker> hookers;
        private final int index;
        private final Original original;
        private List<Object> args;

        Link(Executable executable, Object thisObject, List<Hooker> hookers, int index, Original original) {
            this.executable = executable;
            this.thisObject = thisObject;
            this.hookers = hookers;
            this.index = index;
            this.original = original;
        }

        public Object getThisObject() { return thisObject; }

        public List<Object> getArgs() { return args; }

        public Object proceed() throws Throwable { return proceed(args.toArray()); }

        public Object proceed(Object[] newArgs) throws Throwable {
            if (index >= hookers.size()) return original.call(newArgs);
            Link next = new Link(executable, thisObject, hookers, index + 1, original);
            return hookers.get(index).intercept(next.withArgs(newArgs));
        }

        private Link withArgs(Object[] newArgs) {
            args = Arrays.asList(newArgs);
            return this;
        }
    }

    @Override
    public ApplicationInfo getModuleApplicationInfo() {
        return application.getApplicationInfo();
    }

    @Override
    public HookHandle hook(Executable origin, Hooker hooker) {
        List<Hooker> list = hooks.computeIfAbsent(origin, key -> new CopyOnWriteArrayList<>());
        list.add(hooker);
        return new HookHandle() {
            public void unhook() {
                list.remove(hooker);
                if (list.isEmpty()) hooks.remove(origin, list);
            }
        };
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return service.getRemotePreferences(group);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
