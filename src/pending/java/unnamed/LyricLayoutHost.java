/*
 * Subcomposer whose measure only records its four arguments into the host's own CommandBuffer,
 * created once per instance.
 */
package unnamed;

public final class LyricLayoutHost extends ComposeSubcomposer {
    public final CommandBuffer engine = new CommandBuffer();

    public final void measure(TreeApplier treeApplier, DrawCanvas canvas, ChangeList changes, PagedItemSource itemSource) {
        this.engine.record(treeApplier, canvas, changes, itemSource);
    }
}
