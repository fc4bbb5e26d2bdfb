/*
 * Bridges a callback-style completer to a future held in holder. complete and
 * completeExceptionally set the completed flag and try to settle the future. References are
 * released only when that attempt succeeds. finalize fails a future that is still pending when
 * this object is collected, so waiters are not left hanging. If neither complete method ever ran,
 * finalize also passes null to completer.set.
 */
package unnamed;

public final class FutureBridge {
   public CancellationFuture completer;
   public CancellableFuture holder;
   public Object tag;
   public boolean completed;

   public final void complete(Object value) {
      // The flag is set before the holder check, so finalize skips the completer even when no
      // holder was attached.
      this.completed = true;
      CancellableFuture holder = this.holder;
      if (holder != null) {
         CompleterFuture future = holder.future;
         // null results are replaced by NULL_SENTINEL, so a completed null differs from the empty
         // null value the CAS expects to find.
         Object result = value == null ? ConcurrencyHolder.NULL_SENTINEL : value;
         if (ConcurrencyHolder.ATOMIC_HELPER.casValue(future, null, result)) {
            ConcurrencyHolder.complete(future);
            // References are released only when this call wins the CAS. If the future was already
            // settled, they are kept.
            this.tag = null;
            this.holder = null;
            this.completer = null;
         }
      }
   }

   public final void completeExceptionally(Throwable error) {
      this.completed = true;
      CancellableFuture holder = this.holder;
      if (holder != null && holder.future.setException(error)) {
         this.tag = null;
         this.holder = null;
         this.completer = null;
      }
   }

   @Override
   public final void finalize() {
      CancellableFuture holder = this.holder;
      if (holder != null) {
         ConcurrencyHolder future = holder.future;
         if (!future.isDone()) {
            // The message includes tag, so the failure can be traced back to its source.
            future.setException(new FutureFailure(
                  "The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                        + this.tag, 1));
         }
      }

      // This runs only when neither complete nor completeExceptionally was ever called.
      if (!this.completed) {
         CancellationFuture completer = this.completer;
         if (completer != null) {
            completer.set(null);
         }
      }
   }
}
