/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 turns a packed color from the
 * second argument into an ARGB int, or false, and ignores the first argument. Any other kind
 * merges two w1 values field by field.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
   public static final DispatchFunction22 intSelector = new DispatchFunction22(0);
   public static final DispatchFunction22 stateMerger = new DispatchFunction22(1);
   public final int kind;

   public DispatchFunction22(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (this.kind) {
         case 0:
            CacheEntry2 entry = (CacheEntry2)first;
            long color = ((ColorValue)second).packedValue;
            // A packed value of exactly 16 yields Boolean false instead of an int, so callers get
            // one of two result types.
            if (color == 16L) {
               result = false;
            } else {
               result = AodStatus.toArgb(color);
            }

            return result;
         default:
            w1 primary = (w1)first;
            w1 fallback = (w1)second;
            String label;
            // Each field falls back to the second value on its own when primary is null or lacks
            // it. For example, primary (null, f) with fallback (x, g) gives (x, f). The fallback
            // must be non-null whenever primary lacks a field.
            if (primary != null && primary.a != null) {
               label = primary.a;
            } else {
               label = fallback.a;
            }

            Function action;
            if (primary != null && primary.b != null) {
               action = primary.b;
            } else {
               action = fallback.b;
            }

            return new w1(label, action);
      }
   }
}
