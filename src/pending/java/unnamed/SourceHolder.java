/*
 * Carries a single SourceNode as a ToggleEvent. The node is fixed at construction and cannot be
 * replaced.
 */
package unnamed;

public final class SourceHolder implements ToggleEvent {
    public final SourceNode source;

    public SourceHolder(SourceNode source) {
        this.source = source;
    }
}
