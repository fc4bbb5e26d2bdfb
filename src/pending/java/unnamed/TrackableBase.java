/*
 * Abstract class that declares Trackable and adds no members of its own.
 */
package unnamed;

public abstract class TrackableBase implements Trackable {
}
