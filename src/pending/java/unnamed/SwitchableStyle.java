/*
 * StyleSource that switches its style off while state.tertiary holds true, returning
 * ColorScheme.NONE and alpha 0, and otherwise defers to StyleDefaults; the state is reread on each
 * call. Typography, font size and shape come straight from config's trackShape, value and
 * indicatorColors.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SwitchableStyle implements StyleSource {
   public ProgressState config;
   public SlotHolder state;

   @Override
   public final Modifier styleFor(StyleScope scope) {
      scope.getClass();
      if ((Boolean) this.state.tertiary.getValue()) {
         return ColorScheme.NONE;
      } else {
         return StyleDefaults.INSTANCE.styleFor(scope);
      }
   }

   @Override
   public final SwipeDismissAction getTypography() {
      return this.config.trackShape;
   }

   @Override
   public final float alphaFor(StyleScope scope) {
      if ((Boolean) this.state.tertiary.getValue()) {
         return 0.0F;
      } else {
         return StyleDefaults.INSTANCE.alphaFor(scope);
      }
   }

   @Override
   public final float getFontSize() {
      return this.config.value;
   }

   @Override
   public final ColorSpec getShape() {
      return this.config.indicatorColors;
   }
}
