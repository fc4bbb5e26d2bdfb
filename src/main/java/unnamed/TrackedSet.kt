/*
 * Marks a Set of nullable elements and adds no members.
 */
package unnamed

public interface TrackedSet : Set<Any?>
