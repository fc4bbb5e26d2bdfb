/*
 * Marker subtype of BaseMarker declaring no members of its own.
 */
package unnamed;

public interface MarkerInterface extends BaseMarker {}
