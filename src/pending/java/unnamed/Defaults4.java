/*
 * Exposes the DefaultValues singleton as a constant to every implementer.
 */
package unnamed;

public interface Defaults4 {
    public static final DefaultValues defaults = DefaultValues.INSTANCE;
}
