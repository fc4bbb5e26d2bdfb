/*
 * Collects the specification of one background job and produces the request through a subclass's
 * buildRequest. The constructor gives the spec a random UUID, the worker class name and defaults,
 * and starts the tags with that name. setBackoff changes the spec in place. build creates the
 * request, checks the expedited rules and fills in a default trace tag. It then swaps in a new
 * UUID and a copied spec, so the same builder can build another request with its own id.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class WorkRequestBuilder {
    public boolean backoffCriteriaSet;
    public UUID id;
    /**
     * Starts with the worker class name; because this is a Set, adding that name again changes
     * nothing.
     */
    public final Set tags;
    public JobSpec workSpec;

    public WorkRequestBuilder(Class workerClass) {
        UUID randomUUID = UUID.randomUUID();
        this.id = randomUUID;
        this.workSpec = new JobSpec(Objects.requireNonNull(this.id.toString()), 0, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, null, 16777210);
        this.tags = SetsKt.mutableSetOf(new String[]{workerClass.getName()});
    }

    public final JobRequest build() {
        boolean hasOtherConstraints;
        // The subclass builds the request before the checks below run, so the checks and the trace
        // tag act on the spec after the request already exists.
        JobRequest request = buildRequest();
        JobConstraints constraints = this.workSpec.constraints;
        // A content URI trigger, or a battery, charging or idle requirement, counts here; network
        // and storage requirements do not.
        if (((Collection) constraints.contentUriTriggers).isEmpty() && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle) {
            hasOtherConstraints = false;
        } else {
            hasOtherConstraints = true;
        }
        JobSpec spec = this.workSpec;
        if (spec.expedited) {
            if (hasOtherConstraints) {
                // If illegalArgument returns instead of throwing, build returns null rather than a
                // request.
                ArgumentFailures.illegalArgument("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (spec.initialDelay > 0) {
                ArgumentFailures.illegalArgument("Expedited jobs cannot be delayed");
                return null;
            }
        }
        // The trace tag defaults to the simple worker class name, cut to 127 characters.
        if (spec.traceTag == null) {
            List parts = StringsKt.U(spec.workerClassName, new String[]{"."}, 0, 6);
            // A single part is used as it is; with more parts, the last one is taken.
            String name = parts.size() == 1 ? (String) parts.get(0) : (String) CollectionsKt.last(parts);
            // Example: a 200-character name keeps its first 127 characters, and a name of 127 or
            // fewer is used whole.
            spec.traceTag = name.length() > 127 ? StringsKt.take(name, 127) : name;
        }
        // A new id after each build means a second build from this builder does not reuse the
        // first request's id.
        UUID randomUUID = UUID.randomUUID();
        this.id = randomUUID;
        String uuid = randomUUID.toString();
        JobSpec other = this.workSpec;
        String workerClassName = other.workerClassName;
        int state = other.state;
        String inputMergerClassName = other.inputMergerClassName;
        Object emptyData = WorkData.EMPTY;
        WorkData input = new WorkData(other.input);
        WorkData output = new WorkData(other.output);
        long initialDelay = other.initialDelay;
        long intervalDuration = other.intervalDuration;
        long flexDuration = other.flexDuration;
        Object noConstraints = JobConstraints.NONE;
        JobConstraints sourceConstraints = other.constraints;
        // Constraint fields are copied one by one into a new object, so the next spec does not
        // share the old constraints object, though contentUriTriggers is still the same collection
        // in both.
        JobConstraints copiedConstraints = new JobConstraints();
        copiedConstraints.requiresCharging = sourceConstraints.requiresCharging;
        copiedConstraints.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        copiedConstraints.networkRequest = sourceConstraints.networkRequest;
        copiedConstraints.requiredNetworkType = sourceConstraints.requiredNetworkType;
        copiedConstraints.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        copiedConstraints.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        copiedConstraints.contentUriTriggers = sourceConstraints.contentUriTriggers;
        copiedConstraints.triggerUpdateDelay = sourceConstraints.triggerUpdateDelay;
        copiedConstraints.triggerMaxDelay = sourceConstraints.triggerMaxDelay;
        this.workSpec = new JobSpec(uuid, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, copiedConstraints, other.runAttemptCount, other.backoffPolicy, other.backoffDelayDuration, other.lastEnqueueTime, other.minimumRetentionDuration, other.scheduleRequestedAt, other.expedited, other.outOfQuotaPolicy, other.periodCount, other.nextScheduleTimeOverride, other.nextScheduleTimeOverrideGeneration, other.stopReason, other.traceTag, 524288);
        return request;
    }

    public abstract JobRequest buildRequest();

    public abstract WorkRequestBuilder castSelf();

    public final WorkRequestBuilder setBackoff() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // 30 minutes is 1,800,000 ms, which lies inside the clamp below, so the stored delay stays
        // 1,800,000.
        long millis = timeUnit.toMillis(30L);
        this.backoffCriteriaSet = true;
        JobSpec spec = this.workSpec;
        spec.backoffPolicy = 1;
        String tag = JobSpec.TAG;
        // Clamped to at least 10,000 ms (10 s) and at most 18,000,000 ms (5 h).
        if (millis < 10000) {
            millis = 10000;
        }
        if (millis > 18000000) {
            millis = 18000000;
        }
        spec.backoffDelayDuration = millis;
        // Returns the builder typed as the subclass, so calls can be chained.
        return castSelf();
    }
}
