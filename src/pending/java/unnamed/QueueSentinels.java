/*
 * Two shared MarkerToken constants, labelled REMOVED_TASK and CLOSED_EMPTY.
 */
package unnamed;

public abstract class QueueSentinels {
   public static final MarkerToken removedTask = new MarkerToken("REMOVED_TASK");
   public static final MarkerToken closedEmpty = new MarkerToken("CLOSED_EMPTY");
}
