/*
 * Adapts a saved set of status-tile arguments to a two-argument composable call: invoke reads
 * every field, casts the first argument to Composer and passes them all to
 * HeroTileSections.drawStatusTile, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentDrawInvoker implements Function2 {
   public String text;
   public ImageVector style;
   public long start;
   public long end;
   public long baseline;
   public boolean bold;
   public Modifier modifier;
   public int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      ImageVector style = this.style;
      long start = this.start;
      long end = this.end;
      long baseline = this.baseline;
      boolean bold = this.bold;
      Modifier modifier = this.modifier;
      int changed = this.changed;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The stored changed mask, with bit 1 forced on, goes through spreadBits; the changedArg
      // passed in is unboxed but its value is not used.
      HeroTileSections.drawStatusTile(text, style, start, end, baseline, bold, modifier, composer, LyricSettingsUtils.spreadBits(changed | 1));
      return Unit.INSTANCE;
   }
}
