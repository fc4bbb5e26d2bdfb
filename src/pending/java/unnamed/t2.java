/*
 * A shared b82 instance whose only behavior is printing as Active.
 */
package unnamed;

public final class t2 implements b82 {

    public static final t2 a = new t2();

    @Override
    public final String toString() {
        return "Active";
    }
}
