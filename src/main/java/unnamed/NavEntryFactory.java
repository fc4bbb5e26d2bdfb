/*
 * Builds navigation3 NavEntry objects, one route type per kind. The creator sets extras,
 * transition, swipeDismiss and content before invoke runs. Each entry gets the route key, a label
 * from the route's toString, the content lambda, and a copy of extras with the transition and
 * swipe-dismiss values added under fixed string keys.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.nav.NavTransition;
import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

public final class NavEntryFactory implements Function1 {
   public Map extras;
   public NavTransition transition;
   public SwipeDismissAction swipeDismiss;
   public ComposableLambda content;
   /**
    * 0 selects Route.Settings, 1 Route.Setup, 2 Route.SetupReview, and any other value Route.Main.
    */
   public final int kind;

   public NavEntryFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object key) {
      // createEntry casts the key with keyClass.cast, so a key of another route type throws
      // ClassCastException.
      int kind = this.kind;
      switch(kind) {
         case 0:
            return this.createEntry((NavKey) key, Route.Settings.class, Route.Settings::toString);
         case 1:
            return this.createEntry((NavKey) key, Route.Setup.class, Route.Setup::toString);
         case 2:
            return this.createEntry((NavKey) key, Route.SetupReview.class, Route.SetupReview::toString);
         default:
            return this.createEntry((NavKey) key, Route.Main.class, Route.Main::toString);
      }
   }

   // Generic helper method for creating entries
   private <T> Object createEntry(NavKey key, Class<T> keyClass, java.util.function.Function<T, String> labelFn) {
      T casted = keyClass.cast(key);

      Object routeKey = casted;
      // Get label using the functional interface, falling back to the key itself
      String displayLabel = labelFn.apply(casted);
      // Falls back to the key object as the label when toString returns null.
      Object label = displayLabel != null ? displayLabel : casted;

      // Build extras map including transition and swipeDismiss
      Map extras = this.extras;
      NavTransition transition = this.transition;
      if(transition != null) {
         // Kotlin's Map plus returns a new map and replaces any existing value under the same key,
         // so the extras field itself is left unchanged.
         extras = MapsKt.plus(extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.transition", transition));
      }

      // The swipe-dismiss pair is added even when swipeDismiss is null, while the transition is
      // added only when it is non-null.
      extras = MapsKt.plus(extras, TuplesKt.to("top.yukonga.miuix.kmp.nav.swipeDismiss", this.swipeDismiss));
      return new NavEntry(routeKey, label, extras, this.content);
   }
}
