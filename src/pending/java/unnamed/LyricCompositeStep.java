/*
 * Applies each child command to one buffer in array order; an empty array does nothing.
 */
package unnamed;

public final class LyricCompositeStep implements EditCommand {
    public EditCommand[] children;

    @Override
    public final void apply(EditingBuffer buffer) {
        EditCommand[] editCommandArr = this.children;
        for (EditCommand editCommand : editCommandArr) {
            editCommand.apply(buffer);
        }
    }
}
