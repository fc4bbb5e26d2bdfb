/*
 * Publishes INVALID_ID as zero, assigned in the static initializer when the class loads.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int INVALID_ID;

    static {
        INVALID_ID = 0;
        new ThreadLocal<>();
    }
}
