/*
 * Node subclass holding a text string that dispatches itself to a DrawScope2 visitor's visit
 * method.
 */
package unnamed;

public final class TextNode extends tm {
   public String text;

   @Override
   public final void accept(DrawScope2 visitor) {
      visitor.visit(this);
   }
}
