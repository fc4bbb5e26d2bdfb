/*
 * Forwards its stored fields as one call to TextDrawer.draw and ignores the changed argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeSuspendLambda implements Function2 {
   public String text;
   public Modifier modifier;
   public Integer badge;
   public IconImage imageVector;
   public boolean en;
   public long tint;
   public long color;
   public Function0 click;
   public int mode;
   public int cache;

   @Override
   public final Object invoke(Object cond, Object changed) {
      // mode | 1 always sets the low bit, so mode 6 becomes 7 and mode 0 becomes 1; cache is
      // passed through unmodified.
      TextDrawer.draw(this.text, this.modifier, this.badge, this.imageVector, this.en, this.tint, this.color, this.click, ((Composer)cond), ComposeFlags.updateChanged(this.mode | 1), this.cache);
      return Unit.INSTANCE;
   }
}
