/*
 * Open BaseNode subclass that only adds constructors: an empty one, and one that passes an m24
 * source to the parent.
 */
package unnamed;

public class ExtendedNode extends BaseNode {
   public ExtendedNode() {
   }

   public ExtendedNode(m24 source) {
      super(source);
   }
}
