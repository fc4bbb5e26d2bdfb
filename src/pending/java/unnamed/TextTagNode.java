/*
 * Modifier node holding a text string; resolve ignores its argument and returns the node itself.
 */
package unnamed;

public final class TextTagNode extends ModifierNode implements SnapshotProvider {
   public String text;

   @Override
   public final Object resolve(Object value) {
      return this;
   }
}
