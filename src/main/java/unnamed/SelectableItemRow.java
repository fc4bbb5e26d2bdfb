/*
 * Renders one entry of a lazy row of selectable items. It takes the string at the given index from
 * items and picks the selected or unselected colour by comparing index with selectedIndex. It then
 * passes a remembered click action, bound to that index and the shared key state, to
 * ComponentBase.selectableItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SelectableItemRow implements Function4 {
   public TabItemStyle colors;
   public TabRowConfig size;
   public ColorSet shape;
   public List items;
   public MutableState key;
   public int selectedIndex;

   @Override
   public final Object invoke(Object object, Object object2, Object object3, Object object4) {
      LazyItemScope scope = (LazyItemScope)object;
      int index = ((Number)object2).intValue();
      Composer composer = (Composer)object3;
      int changed = ((Number)object4).intValue();
      MutableState key = this.key;
      int selectedIndex = this.selectedIndex;
      // Merge the change flags of the scope and index parameters
      int flags;
      // When bits 1–2 of changed are clear, 4 or 2 is ORed in depending on composer.f(scope). Bits
      // 4–5 get 32 or 16 from composer.d(index) in the same way.
      if ((changed & 6) == 0) {
         flags = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.d(index) ? 32 : 16;
      }

      // The second argument is false only when bits 0x80, 0x10 and 0x02 are all set and bit 0 is
      // clear: flags = 146 fails, while flags = 18 passes.
      if (composer.Q(flags & 1, (flags & 0x93) != 146)) {
         String text = (String)this.items.get(index);
         composer.Z(-913260607);
         boolean selected = selectedIndex == index;
         boolean keyChanged = composer.f(key);
         int indexFlags = flags & 0x70;
         // The action is rebuilt when composer.f(key) is true, when flags & 0x30 is 32, or when
         // indexFlags has 0x40 set and composer.d(index) is true. indexFlags = 16 alone gives
         // false.
         boolean invalid = keyChanged | (((indexFlags ^ 0x30) <= 32 || !composer.d(index)) && (flags & 0x30) != 32 ? false : true);
         Object remembered = composer.L();
         if (invalid || remembered == AnimationDefaults2.sharedPool) {
            ComponentStateDelegate delegate = new ComponentStateDelegate();
            remembered = delegate;
            delegate.index = index;
            delegate.state = key;
            VarHandle.storeStoreFence();
            composer.i0(remembered);
         }

         Function0 onClick = (Function0)remembered;
         TabRowConfig size = this.size;
         float cornerRadius = size.cornerRadius;
         float tabWidth = size.tabWidth;
         ColorSet shape = this.shape;
         ComponentBase.selectableItem(
            text,
            index,
            selected,
            onClick,
            cornerRadius,
            tabWidth,
            selectedIndex == index ? shape.selectedColor : shape.unselectedColor,
            this.colors,
            composer,
            indexFlags
         );
         composer.q(false);
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
