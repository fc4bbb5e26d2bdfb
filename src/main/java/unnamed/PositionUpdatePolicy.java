/*
 * Single-method interface reporting whether an implementer needs frequent position updates.
 */
package unnamed;

public interface PositionUpdatePolicy {
    boolean getNeedsFrequentPositionUpdates();
}
