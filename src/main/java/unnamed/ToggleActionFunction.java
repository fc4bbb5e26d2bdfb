package unnamed;

import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.island.IslandNativeTextCollisionGuard;

import kotlin.jvm.functions.Function1;

/**
 * Kind picks the action applied with the stored enabled flag; any kind other than 0, 1 or 2
 * behaves like kind 2.
 */
// Kind 0, the island collision guard's switch; kinds 1, 2 and the default (library) are still in
// src/pending/java/unnamed/ToggleActionFunction.java.
public final class ToggleActionFunction implements Function1 {
   public boolean enabled;
   public final int kind;

   public ToggleActionFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      return IslandNativeTextCollisionGuard.applyGuard(this.enabled, (ViewGroup)input);
   }
}
