/*
 * Runs the delegate action and never returns normally: after a successful perform it throws
 * AbortSignal, and every throwable, including that one, is rethrown unchanged without a
 * checked-exception declaration.
 */
package unnamed;

public final class UndeclaredThrowWrapper extends Resources2 {
   public final Action delegate;

   public UndeclaredThrowWrapper(Action delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void execute() {
      try {
         this.delegate.perform();
         throw new AbortSignal();
      } catch (Throwable thrown) {
         // Writing throw in front of rethrow lets the compiler treat this path as ending, although
         // rethrow itself never returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as it is, and the
      // RuntimeException return type only serves the caller's throw.
      throw (T) thrown;
   }
}
