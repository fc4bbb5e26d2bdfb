/*
 * Layout step that takes three values from the slot reader by position (source at 0, target at 1,
 * request params at 2). It resolves source and params against the canvas and inserts the result
 * into the target through the applier.
 */
package unnamed;

public final class LayoutInvocationNode extends LayoutNodeBase {

    public static final LayoutInvocationNode DEFAULT = new LayoutInvocationNode(0, 3, 1);

    public LayoutInvocationNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyLayout(SelectionCursor slotReader, TreeApplier applier, DrawCanvas canvas, ChangeList changes, PagedItemSource source) {
        SlotSource slotSource = (SlotSource) slotReader.wordEndAt(0);
        RequestParams requestParams = (RequestParams) slotReader.wordEndAt(2);
        ((SlotTarget) slotReader.wordEndAt(1)).insert(requestParams, Preconditions.resolve(slotSource, requestParams, canvas, null), applier);
    }
}
