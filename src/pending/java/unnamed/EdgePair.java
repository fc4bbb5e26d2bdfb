/*
 * Mutable pair holding a start and an end RequestParams bound.
 */
package unnamed;

public final class EdgePair {
   public RequestParams startBound;
   public RequestParams endBound;
}
