/*
 * Holds an x42 in a mutable field and returns it unchanged from c.
 */
package unnamed;

public final class t22 implements y42 {
    public x42 c;

    @Override
    public final x42 c() {
        return this.c;
    }
}
