/*
 * Reads availability from the owner's state.available; owner must be a ModifierNode.
 */
package unnamed;

public final class StateSource implements Availability {
   public static final ArgMapper DEFAULT_FACTORY = new ArgMapper(18);
   public Refreshable owner;

   @Override
   public final boolean isAvailable() {
      return ((ModifierNode)this.owner).state.available;
   }
}
