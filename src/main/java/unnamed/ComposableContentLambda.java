/*
 * Composable lambda that copies its captured fields into a fresh ContentSnapshot and hands that
 * snapshot to tk.J. The ComposableLambda that tk.J returns is the content, and it is emitted in
 * one of two ways. When transition is null the content is invoked directly. Otherwise
 * UiHelpers.renderProviderCard receives transition, alignment, a content color and the content.
 * The fields must be set before invoke runs. Because the values are copied, later writes to the
 * fields do not change a snapshot that is already built.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * SettingsComposables.SettingsTextField's top bar: its content ContentSnapshot, drawn as it is, or with an
 * overlay (no page passes one) through UiHelpers.renderProviderCard, on the theme's background when there
 * is no backdrop.
 */
public final class ComposableContentLambda implements Function2 {
   public SettingsPageOverlay transition;
   public LazyListState alignment;
   public boolean enabled;
   public BackdropSupport.Backdrop colors;
   public float elevation;
   public State icon;
   public Function2 onClick;
   public boolean interactive;
   public Function2 onLongClick;
   public String label;
   public long color;
   public String description;
   public String placeholder;
   public ComposableLambda shape;
   public ScrollBehavior border;
   public String text;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      SettingsPageOverlay transition = this.transition;
      LazyListState alignment = this.alignment;
      boolean enabled = this.enabled;
      BackdropSupport.Backdrop colors = this.colors;
      float elevation = this.elevation;
      State icon = this.icon;
      Function2 onClick = this.onClick;
      boolean interactive = this.interactive;
      Function2 onLongClick = this.onLongClick;
      String label = this.label;
      long color = this.color;
      String description = this.description;
      String placeholder = this.placeholder;
      ComposableLambda shape = this.shape;
      ScrollBehavior border = this.border;
      String text = this.text;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The first branch runs when composer.Q accepts the low bit of changed and the test (changed
      // & 3) != 2. For example, changed = 2 passes 0 and false. When it is rejected, composer.T()
      // runs instead and nothing is built.
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
         ContentSnapshot snapshot = new ContentSnapshot();
         snapshot.colors = colors;
         snapshot.enabled = enabled;
         snapshot.elevation = elevation;
         snapshot.icon = icon;
         snapshot.onClick = onClick;
         snapshot.interactive = interactive;
         snapshot.onLongClick = onLongClick;
         snapshot.label = label;
         snapshot.color = color;
         snapshot.description = description;
         snapshot.placeholder = placeholder;
         snapshot.shape = shape;
         snapshot.border = border;
         snapshot.text = text;
         // The store-store fence keeps the snapshot's field writes from being reordered past the
         // writes that publish it through tk.J. Another thread reading the lambda then sees filled
         // fields.
         VarHandle.storeStoreFence();
         // The returned ComposableLambda is shared by both branches below, so the snapshot is
         // built once per pass.
         ComposableLambda content = tk.J(-2101005353, snapshot, composer);
         if (transition == null) {
            composer.Z(-2057155199);
            content.invoke(composer, Integer.valueOf(6));
            composer.q(false);
         } else {
            composer.Z(-2057101817);
            Object contentColor;
            // When enabled is true the content color stays null. When it is false, the Colors
            // value from composer.j(LocalColors) supplies its background, boxed by ColorsKt.box.
            if (enabled) {
               composer.Z(-2056836799);
               composer.q(false);
               contentColor = null;
            } else {
               composer.Z(-2006011165);
               long packedColor = ((Colors)composer.j(LocalColorsKt.LocalColors)).getBackground();
               composer.q(false);
               contentColor = ColorsKt.box(packedColor);
            }

            // A null contentColor is passed on as null, so the card sees the difference between
            // the enabled and disabled states.
            UiHelpers.renderProviderCard(transition, alignment, contentColor, content, composer, 3072);
            composer.q(false);
         }
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
