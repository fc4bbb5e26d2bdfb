/*
 * Captures the arguments of one FilterSection call so that invoke can repeat the call with the
 * composer it receives. The stored changed bits get their lowest bit set and pass through
 * spreadBits, while the defaults mask is passed unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParametersCapture implements Function2 {
   public ImageVector icon;
   public String title;
   public boolean selected;
   public List items;
   public Function1 onSelected;
   public Function1 labelOf;
   public boolean enabled;
   public int changedBits;
   public int defaults;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      SpecFactory composer = (SpecFactory)composerArg;
      ((Integer)changedArg).intValue();
      OnlineLyricCacheScreen.FilterSection(this.icon, this.title, this.selected, this.items, this.onSelected, this.labelOf, this.enabled, composer, IntegerRange.spreadBits(this.changedBits | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
