package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Calls a method by name on an object whose class may not have it (the Mi blur calls exist only on
 * Xiaomi's framework): each class and name is looked up once (cache); a missing or failing method
 * gives null.
 */
public final class ReflectionHelper {
    public static final LinkedHashMap cache = new LinkedHashMap();

    private ReflectionHelper() {
    }

    public static Object invokeMethod(Object target, String name, Class[] types, Object[] args) {
        String key = target.getClass().getName() + "#" + name;
        Method method;
        synchronized (cache) {
            if (cache.containsKey(key)) {
                method = (Method) cache.get(key);
            } else {
                try {
                    method = target.getClass().getMethod(name, types);
                } catch (NoSuchMethodException e) {
                    method = null;
                }
                cache.put(key, method);
            }
        }
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
