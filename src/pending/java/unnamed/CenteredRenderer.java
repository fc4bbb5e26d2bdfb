/*
 * Layout node that, inside one beginWrite and endWrite pair, takes an item from cursor slot 1 and
 * its anchor from slot 0 and moves the item to the index the anchor gives; DEFAULT is one shared
 * instance.
 */
package unnamed;

public final class CenteredRenderer extends LayoutNodeBase {
    public static final CenteredRenderer DEFAULT = new CenteredRenderer(0, 0x2, 0x1);

    public CenteredRenderer(int viewType, int pageSize, int bindConfig) {
        super(viewType, pageSize, bindConfig);
    }

    @Override
    public void applyLayout(SelectionCursor seekSession, TreeApplier positionApplier, DrawCanvas drawCanvas, ChangeList list, PagedItemSource positionCalculator) {
        DrawableItem metricsHolder = (DrawableItem) seekSession.wordEndAt(1);
        SlotAnchor anchor = (SlotAnchor) seekSession.wordEndAt(0);
        drawCanvas.beginWrite();

        drawCanvas.moveNode(metricsHolder, metricsHolder.anchorIndex(anchor));
        drawCanvas.endWrite();
    }
}
