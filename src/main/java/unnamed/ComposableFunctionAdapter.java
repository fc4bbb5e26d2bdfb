package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * One restart lambda shared by several composables; kind picks which one invoke calls, and any
 * kind above 4 goes to ResourceCard.
 */
// Kind 3, the restart of the rail item's icon box (SelectableChip.ChipContent here is SelectableChip.render,
// the R8 class's only composable over a modifier and a content lambda, which registers it); the other kinds
// are still in src/pending/java/unnamed/ComposableFunctionAdapter.java.
public final class ComposableFunctionAdapter implements Function2 {
   public int changedBits;
   public final int kind;
   public Modifier content;
   public ComposableLambda theme;

   public ComposableFunctionAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument passed in is ignored; only the stored changedBits, with bit 0 forced
      // on, is forwarded.
      int changed = this.changedBits;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      if (this.kind != 3) {
         throw new IllegalStateException("ComposableFunctionAdapter kind " + this.kind);
      }
      SelectableChip.render(this.content, this.theme, composer, LyricSettingsUtils.spreadBits(changed | 1));
      return Unit.INSTANCE;
   }
}
