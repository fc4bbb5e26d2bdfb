/*
 * Holds a single rz0 in a final field, set once, as a v71.
 */
package unnamed;

public final class sz0 implements v71 {
    public final rz0 a;

    public sz0(rz0 event) {
        this.a = event;
    }
}
