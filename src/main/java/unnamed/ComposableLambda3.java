/*
 * Two composable bodies in one class, chosen by switchId. Id 0 builds a padded, full-width card
 * whose content is a second instance with id 1 that shares the same state. Any other id shows a
 * settings item labelled with the changelog string resource, with state passed as its action.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposableLambda3 implements Function3 {
   public final int switchId;
   public LinkAction state;

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3) {
      int switchId = this.switchId;
      switch (switchId) {
         case 0: {
            LinkAction state = this.state;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            // The body is skipped only when bits 0x11 of changed equal exactly 16. For example, 16
            // skips the body, while 17 or 0 run it.
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
               Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2), 0.0F, 0.0F,
                     0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
               // The content lambda takes id 1, so it reaches the default branch and renders the
               // settings item for the same state.
               ComposableLambda3 cardContent = new ComposableLambda3(1);
               cardContent.state = state;
               // The fence keeps the write of state ordered before the instance is handed to tk.J.
               VarHandle.storeStoreFence();
               ContainerKt.card(cardModifier, null, null, tk.J(-1526301557, cardContent, composer), composer,
                     24582, 14);
            } else {
               composer.T();
            }
            return Unit.INSTANCE;
         }
         default: {
            LinkAction state = this.state;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
               // The seventh argument is the shared state; the other optional arguments are left
               // null or false.
               AodSettingsKt.showSettingsItem(Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.changelog_original_repository,
                     composer), null, null, null, state, false, false, composer, 0, 3582);
            } else {
               composer.T();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambda3(int switchId) {
      this.switchId = switchId;
   }
}
