/*
 * Holds a shared static set of instances and an initially null Xposed service listener.
 */
package unnamed;

import io.github.libxposed.service.XposedServiceHelper;

import java.util.HashSet;

public abstract class RootApplicationRegistry {
    public static final HashSet instances = new HashSet();
    public static XposedServiceHelper.OnServiceListener onCreateCallback = null;
}
