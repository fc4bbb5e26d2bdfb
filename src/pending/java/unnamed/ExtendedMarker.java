/*
 * Interface extending Pair2 without adding members.
 */
package unnamed;

public interface ExtendedMarker extends Pair2
{
}
