/*
 * Mutable holder for two string fields that start as null.
 */
package unnamed;

public final class StringPair2 {
   public String first;
   public String second;
}
