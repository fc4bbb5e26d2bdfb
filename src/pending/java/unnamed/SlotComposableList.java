/*
 * Keeps an ordered list of composable slots and renders them in the order they were added.
 * addSlot$default wraps content, an optional slot lambda and a provider into a composable lambda
 * and appends it to slots. render calls each stored entry with the menu colors and the composer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SlotComposableList {
   public CallbackList slots;

   public static void addSlot$default(SlotComposableList list, Function2 content, ComposableLambda slot, Function0 provider, int mask) {
      // When bit 8 of mask is set, the slot argument is treated as not supplied and replaced with
      // null.
      slot = (mask & 8) != 0 ? null : slot;
      CallbackList slots = list.slots;
      SlotContentLambda lambda = new SlotContentLambda(2);
      lambda.first = provider;
      lambda.second = content;
      lambda.third = list;
      lambda.fourth = slot;
      VarHandle.storeStoreFence();
      slots.add(ComposableLambdaKt.composableLambdaInstance(-1789283891, true, new Composer.Block(lambda)));
   }

   public final void render(ContextMenuColors colors, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // Example: changed 0, with neither colors nor this changed, gives 2 | 16 = 18. (18 & 19) !=
      // 18 is then false.
      int flags = changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
      int index = 0;
      if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         CallbackList slots = this.slots;
         int size = slots.size();

         // flags & 14 keeps only the colors change bits (4 or 2) for each slot and drops the 16 or
         // 32 that come from this.
         for(; index < size; ++index) {
            ((Function3)slots.get(index)).invoke(colors, composer, flags & 14);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ItemKey2 restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block captures this list and the colors, the two inputs render needs.
         LambdaSwitchFunction2 restart = new LambdaSwitchFunction2(9);
         restart.capturedFirst = this;
         restart.capturedSecond = colors;
         VarHandle.storeStoreFence();
         restartScope.block = restart;
      }

   }
}
