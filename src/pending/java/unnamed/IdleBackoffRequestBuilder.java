/*
 * Work-request builder that refuses backoff criteria when workSpec.j.d is true. In that case
 * buildRequest calls ArgumentChecks.fail and returns null if that call returns. Otherwise it
 * builds the request from workId, workSpec and tags. castSelf returns this for chaining.
 */
package unnamed;

public final class IdleBackoffRequestBuilder extends WorkRequestBuilder {
    public IdleBackoffRequestBuilder(Class cls) {
        super(cls);
    }

    @Override // unnamed.WorkRequestBuilder
    public final f44 buildRequest() {
        if (this.backoffPolicySet && this.workSpec.j.d) {
            ArgumentChecks.fail("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        return new ad2(this.workId, this.workSpec, this.tags);
    }

    @Override // unnamed.WorkRequestBuilder
    public final WorkRequestBuilder castSelf() {
        return this;
    }
}
