/*
 * Completable job built under a parent that, once at construction, computes rootCancelled by
 * checking each ancestor reached through JobNodeHandle links with z(); z() returns that flag, so a
 * later walk started below this job stops here with true when it is set.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public class ParentedCompletableJob extends kotlinx.coroutines.e implements CompletableJob {
    public final boolean rootCancelled;

    public ParentedCompletableJob(Job parentJob) {
        super(true);

        boolean calculatedRootCancelled = false;
        H(parentJob);

        // walk up the parent chain until a job answers z() with true
        CoroutineHolderNode node = D();
        // Without a JobNodeHandle the walk is skipped and the flag stays false.
        JobNodeHandle lastHandle = node instanceof JobNodeHandle ? (JobNodeHandle) node : null;

        if (lastHandle != null) {
            kotlinx.coroutines.e currentParent = lastHandle.requireJob();
            if (currentParent != null) {
                while (true) {
                    if (currentParent.z()) {
                        calculatedRootCancelled = true;
                        break;
                    }

                    CoroutineHolderNode parentNode = currentParent.D();
                    JobNodeHandle parentHandle = parentNode instanceof JobNodeHandle ? (JobNodeHandle) parentNode : null;

                    if (parentHandle == null) {
                        // The walk ends with the flag unset at the first ancestor lacking a
                        // JobNodeHandle or a job.
                        break;
                    }

                    kotlinx.coroutines.e nextParent = parentHandle.requireJob();
                    if (nextParent == null) {
                        break;
                    }
                    currentParent = nextParent;
                }
            }
        }

        this.rootCancelled = calculatedRootCancelled;
    }

    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final boolean complete() {
        // Normal completion passes Unit to K, while exceptional completion wraps the throwable in
        // an ExceptionalCompletion; both return K's boolean.
        return K(Unit.INSTANCE);
    }

    @Override
    public final boolean completeExceptionally(Throwable exception) {
        return K(new ExceptionalCompletion(exception, false));
    }

    @Override
    public final boolean z() {
        return this.rootCancelled;
    }
}
