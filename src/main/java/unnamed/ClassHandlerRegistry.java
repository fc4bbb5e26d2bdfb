/*
 * Keeps one handler function per KClass in insertion order; registering a class again replaces its
 * handler but keeps its position.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ClassHandlerRegistry {
    public final LinkedHashMap handlers = new LinkedHashMap();

    /**
     * The getClass call throws NullPointerException on a null class.
     */
    public final void register(KClass kClass, Function1 function) {
        kClass.getClass();
        this.handlers.put(kClass, function);
    }
}
