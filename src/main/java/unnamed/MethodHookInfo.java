/*
 * Plain mutable holder for one method hook, holding its class, method, name, signature, callback,
 * handler, policy and flags, with no logic.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodHookInfo {
    public Class hookClass;
    public HookCallback callback;
    public HyperLyricUtil[] utilities;
    public HookHandler handler;
    public HookPolicy policy;
    public Method hookMethod;
    public String name;
    public String signature;
    public boolean hookBefore;
    public boolean hookAfter;
    public boolean hookReplace;
    public boolean cached;
}
