/*
 * Mutable holder for a single public DataHolder reference.
 */
package unnamed;

public final class ConfigHolder {
    public DataHolder holder;
}
