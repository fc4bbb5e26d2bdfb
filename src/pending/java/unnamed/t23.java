/*
 * Adds no behavior of its own: the constructor passes all ten arguments to rk0 in the same order.
 */
package unnamed;

public final class t23 extends rk0 {
    public t23(zw0 hct, gy3 style, boolean dark, tz specVersion, ou3 first, ou3 second, ou3 third, ou3 fourth, ou3 fifth, ou3 sixth) {
        super(hct, style, dark, specVersion, first, second, third, fourth, fifth, sixth);
    }
}
