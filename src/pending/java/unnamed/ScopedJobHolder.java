/*
 * Immutable pairing of a dispatcher kind with a coroutine Job, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopedJobHolder {
    public final DispatcherKind kind;
    public final Job job;

    public ScopedJobHolder(DispatcherKind dispatcherKind, Job job) {
        this.kind = dispatcherKind;
        this.job = job;
    }
}
