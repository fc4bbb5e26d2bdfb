/*
 * Pairs a bounds provider with a continuation; toString prints Request@ plus the hex hash code,
 * freshly computed bounds and the continuation, but calls Preconditions2.fail when the
 * continuation's attributes carry a value for ContextKeys.KEY.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class BoundsRequest {
   public BoundsProvider boundsProvider;
   public ContinuationSlot continuation;

   @Override
   public final String toString() {
      ContinuationSlot continuation = this.continuation;
      if (continuation.attributes.get(ContextKeys.KEY) == null) {
         StringBuilder sb = new StringBuilder("Request@");
         String hex = Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
         hex.getClass();
         sb.append(hex).append("(currentBounds()=").append(this.boundsProvider.invoke()).append(", continuation=").append(continuation).append(")");
         return sb.toString();
      } else {
         Preconditions2.fail();
         return null;
      }
   }
}
