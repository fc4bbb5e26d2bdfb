/*
 * Mutable holder for a single tp0 reference, with no other state or behaviour.
 */
package unnamed;

public final class StyleHolder {
    public tp0 styleProvider;
}
