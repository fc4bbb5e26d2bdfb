package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
   public static final CompositionLocal defaultConfig = LyricsUtils.createLazyValue(new NoOpCallback2(15));

   /**
    * A null resolver returns the modifier unchanged. Otherwise a node element carrying the
    * collector and resolver is appended.
    */
   public static final Modifier applyModifier(Modifier modifier, FlowCollector collector, Resolver resolver) {
      if (resolver == null) {
         return modifier;
      } else if (resolver instanceof Resolver) {
         Resolver typedResolver = (Resolver) resolver;
         ModifierNodeElement element = new ModifierNodeElement();
         element.collector = collector;
         element.resolver = typedResolver;
         // Publishes the element's fields before then() shares it.
         VarHandle.storeStoreFence();
         return modifier.then(element);
      } else {
         SettingsContentLambda factory = new SettingsContentLambda(9);
         factory.captured = resolver;
         VarHandle.storeStoreFence();
         LambdaElement element = new LambdaElement();
         element.factory = factory;
         VarHandle.storeStoreFence();
         return modifier.then(element);
      }
   }
}
