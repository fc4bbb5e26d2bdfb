/*
 * Layout operation that reads int slots 0 and 1 from the cursor and passes them to applier.remove.
 * DEFAULT is one shared instance built with the arguments (2, 0, 2).
 */
package unnamed;

public final class IndexedPairDrawer extends LayoutNodeBase {
   public static final IndexedPairDrawer DEFAULT;

   public IndexedPairDrawer(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }

   @Override
   public final void applyLayout(SelectionCursor cursor, TreeApplier applier, DrawCanvas canvas, cx2 changes, PagedItemSource source) {
      applier.remove(cursor.intAt(0), cursor.intAt(1));
   }

   static {
      DEFAULT = new IndexedPairDrawer(2, 0, 2);
   }
}
