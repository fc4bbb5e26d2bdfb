/*
 * Implements MarkerContract without declaring anything of its own.
 */
package unnamed;

public final class DelegatingMarker implements MarkerContract
{
}
