package unnamed;

import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.IslandNativeTextCollisionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the action applied with the stored enabled flag; any kind other than 0, 1 or 2
 * behaves like kind 2.
 */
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
      case 1: {
         ScheduledTask task = (ScheduledTask)input;
         // Kind 1 sets priority 3 on every call, whatever enabled is.
         TaskRunner.setPriority(task, 3);
         TaskRunner.setEnabled(task, this.enabled);
         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         ViewHost host = (ViewHost)input;
         // Alpha is all or nothing: 1 when enabled, 0 otherwise.
         host.setAlpha(this.enabled ? 1.0F : 0.0F);
         result = Unit.INSTANCE;
         break;
      }
      default: {
         ViewHost host = (ViewHost)input;
         host.setAlpha(this.enabled ? 1.0F : 0.0F);
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
