/*
 * Replays a composable call to AnimationBuilder.build using arguments stored in fields, which the
 * creator fills before invoking. The composer comes from the first argument; the second argument
 * is not read.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
   public Function0 onClick;
   public Function0 onLongClick;
   public List items;
   public DropdownColors style;
   public boolean selected;
   public boolean enabled;
   public int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      List items = this.items;
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      DropdownColors style = this.style;
      boolean selected = this.selected;
      int changed = this.changed;
      Composer composer = (Composer)composerArg;
      // The stored changed mask gets bit 0 forced on before spreadBits, so 6 becomes 7.
      AnimationBuilder.build(items, enabled, onClick, onLongClick, style, selected, composer, LyricSettingsUtils.spreadBits(changed | 1));
      return Unit.INSTANCE;
   }
}
