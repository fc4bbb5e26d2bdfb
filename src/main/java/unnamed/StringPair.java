/*
 * Mutable pair of two public String fields, both null until set.
 */
package unnamed;

public final class StringPair {
    public String first;
    public String second;
}
