/*
 * Mutable holder that pairs a coroutine Job with an AnimationState callback.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobSlot {
    public Job job;
    public AnimationState callback;
}
