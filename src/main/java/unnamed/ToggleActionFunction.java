package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalleria.hyperlyricsenhanced.root.island.IslandNativeTextCollisionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the action applied with the stored enabled flag; any kind other than 0, 1 or 2
 * behaves like kind 2.
 */
// Kind 0 is the island collision guard's switch; kind 1 a radio button's semantics (role 3,
// RadioButton, and selected), kind 2 and the default a graphics layer's all-or-nothing alpha.
public final class ToggleActionFunction implements Function1 {
   public boolean enabled;
   public final int kind;

   public ToggleActionFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch(this.kind) {
      case 0:
         return IslandNativeTextCollisionGuard.applyGuard(this.enabled, (ViewGroup)input);
      case 1: {
         SemanticsPropertyReceiver task = (SemanticsPropertyReceiver)input;
         // Kind 1 sets role 3 on every call, whatever enabled is.
         task.set((SemanticsPropertyKey) SemanticsProperties.INSTANCE.getRole(), ModifierDefaults2.of(3));
         SemanticsPropertiesKt.setSelected(task, this.enabled);
         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         GraphicsLayerScope host = (GraphicsLayerScope)input;
         // Alpha is all or nothing: 1 when enabled, 0 otherwise.
         host.setAlpha(this.enabled ? 1.0F : 0.0F);
         result = Unit.INSTANCE;
         break;
      }
      default: {
         GraphicsLayerScope host = (GraphicsLayerScope)input;
         host.setAlpha(this.enabled ? 1.0F : 0.0F);
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
