/*
 * Fixed ObservableState whose getValue always returns the boxed boolean given at construction.
 */
package unnamed;

public final class BooleanValueHolder implements ObservableState {
   public final boolean value;

   public BooleanValueHolder(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
