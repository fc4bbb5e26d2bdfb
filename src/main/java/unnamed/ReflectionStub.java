/*
 * Placeholder whose private constructor and static invoke each throw IllegalStateException
 * whenever reached.
 */
package unnamed;

public class ReflectionStub {
    private ReflectionStub(Object... objArr) {
        throw new IllegalStateException("Failed to new a instance");
    }

    private static Object invoke(Object... objArr) {
        throw new IllegalStateException("Failed to invoke the method");
    }
}
