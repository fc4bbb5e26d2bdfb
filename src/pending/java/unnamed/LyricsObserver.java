/*
 * Marker interface: a Disposable with no members of its own.
 */
package unnamed;

public interface LyricsObserver extends Disposable {
}
