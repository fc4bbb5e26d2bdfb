/*
 * Contract for types that expose one String through title().
 */
package unnamed;

public interface Titled {
    public String title();
}
