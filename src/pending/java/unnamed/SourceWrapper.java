/*
 * ToggleEvent carrying one SourceHandle fixed at construction.
 */
package unnamed;

public final class SourceWrapper implements ToggleEvent {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle source) {
        this.source = source;
    }
}
