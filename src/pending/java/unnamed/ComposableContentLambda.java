package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentLambda implements Function2 {
   public sn2 transition;
   public LyricsHolder alignment;
   public boolean enabled;
   public ColorSpec colors;
   public float elevation;
   public ObservableState icon;
   public Function2 onClick;
   public boolean interactive;
   public Function2 onLongClick;
   public String label;
   public long color;
   public String description;
   public String placeholder;
   public ComposableLambda shape;
   public ModelState border;
   public String text;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Fields are copied into locals once, so every branch sees the same values.
      sn2 transition = this.transition;
      LyricsHolder alignment = this.alignment;
      boolean enabled = this.enabled;
      ColorSpec colors = this.colors;
      float elevation = this.elevation;
      ObservableState icon = this.icon;
      Function2 onClick = this.onClick;
      boolean interactive = this.interactive;
      Function2 onLongClick = this.onLongClick;
      String label = this.label;
      long color = this.color;
      String description = this.description;
      String placeholder = this.placeholder;
      ComposableLambda shape = this.shape;
      ModelState border = this.border;
      String text = this.text;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // (changed & 3) == 2 is the no-change case; that test and bit 0 are passed to Q.
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
         // The snapshot carries everything the inner content uses, since only it is handed to J.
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
         // Orders the snapshot's field writes before it is published, so a reader on another
         // thread sees them filled in.
         VarHandle.storeStoreFence();
         ComposableLambda content = tk.J(-2101005353, snapshot, composer);
         // Without a transition the content is invoked directly with 6; otherwise it is wrapped in
         // the provider card.
         if (transition == null) {
            // Each Z(key) on a path is matched by a q(false) on the same path; keep these pairs
            // balanced when editing.
            composer.Z(-2057155199);
            content.invoke(composer, Integer.valueOf(6));
            composer.q(false);
         } else {
            composer.Z(-2057101817);
            ColorValue contentColor;
            // Enabled content passes null and sets no color; disabled content passes the scheme's
            // content color.
            if (enabled) {
               composer.Z(-2056836799);
               composer.q(false);
               contentColor = null;
            } else {
               composer.Z(-2006011165);
               long packedColor = ((ColorScheme2)composer.j(LocalColorSchemeKeys.CONTENT)).getContentColor();
               composer.q(false);
               contentColor = ColorValue.fromPacked(packedColor);
            }

            UiHelpers.renderProviderCard(transition, alignment, contentColor, content, composer, 3072);
            composer.q(false);
         }
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
