/*
 * Holds a static composition local whose default value comes from a DefaultValueProvider built
 * with argument 24.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpecHolder {
   public static final ProvidableCompositionLocal defaultSpec;

   static {
      DefaultValueProvider factory = new DefaultValueProvider(24);
      defaultSpec = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
