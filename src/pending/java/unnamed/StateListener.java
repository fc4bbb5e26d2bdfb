/*
 * One-method interface, so a lambda taking a PrefetchRequest can implement it.
 */
package unnamed;

public interface StateListener {
    void onChange(PrefetchRequest request);
}
