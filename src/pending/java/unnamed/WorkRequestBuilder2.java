/*
 * Builds a periodic work request from the id, spec and tags. It refuses backoff criteria on
 * idle-mode jobs and refuses expedited work.
 */
package unnamed;

public final class WorkRequestBuilder2 extends WorkRequestBuilder {
    public WorkRequestBuilder2(Class cls) {
        super(cls);
    }

    @Override
    public final WorkRequestSpec buildRequest() {
        // Each check calls Preconditions2.raise with its message and then returns null instead of
        // a request.
        if (this.backoffCriteriaSet && this.workSpec.constraints.requiresIdle) {
            Preconditions2.raise("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        WorkSpecHolder spec = this.workSpec;
        if (!spec.expedited) {
            return new PeriodicRequest(this.id, spec, this.tags);
        }
        Preconditions2.raise("PeriodicWorkRequests cannot be expedited");
        return null;
    }

    @Override
    public final WorkRequestBuilder castSelf() {
        return this;
    }
}
