/*
 * Passes three ints to LayoutNodeBase, with a shared DEFAULT built from 3, 0 and 2.
 */
package unnamed;

public final class DefaultVersion extends LayoutNodeBase {

    public static final DefaultVersion DEFAULT = new DefaultVersion(3, 0, 2);

    public DefaultVersion(int first, int second, int third) {
        super(first, second, third);
    }


    @Override
    public final void applyLayout(SelectionCursor group, TreeApplier compositionSession, DrawCanvas composeMonetColorScheme, ChangeList paletteModel, PagedItemSource paletteValueMapper) {
        // Reads only group and compositionSession and passes the words at indexes 0, 1 and 2, in
        // that order.
        compositionSession.move(
                group.wordStartAt(0),
                group.wordStartAt(1),
                group.wordStartAt(2)
        );
    }
}
