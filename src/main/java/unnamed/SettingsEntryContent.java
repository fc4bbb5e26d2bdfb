/*
 * Re-invokes BasicComponents.basicComponent with the twelve stored arguments and the caller's
 * composer, so each call renders the same captured state. Only the composer comes from the caller,
 * and the public fields are read fresh on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls miuix's BasicComponent (h64.i) again with the captured arguments; its own Integer argument
 * is only unboxed and otherwise ignored.
 */
public final class SettingsEntryContent implements Function2 {
   public androidx.compose.ui.Modifier primaryAction;
   public String title;
   public top.yukonga.miuix.kmp.basic.BasicComponentColors titleColors;
   public String summary;
   public top.yukonga.miuix.kmp.basic.BasicComponentColors summaryColors;
   public Function2 leadingContent;
   public Function3 trailingContent;
   public Function0 onClick;
   public androidx.compose.foundation.layout.PaddingValues dimensions;
   public boolean enabled;
   public boolean selected;
   public androidx.compose.foundation.interaction.MutableInteractionSource config;
   public int changed;
   public int changedHigh;
   public int defaults;

   @Override
   public final Object invoke(Object object, Object object2) {
      Composer composer = (Composer)object;
      ((Integer)object2).getClass();
      // changed has bit 0 forced on with | 1 before LyricSettingsUtils.spreadBits, so 6 becomes 7.
      // changedHigh goes through spreadBits unmodified, and defaults is passed as it is.
      BasicComponents.basicComponent(
         this.primaryAction,
         this.title,
         this.titleColors,
         this.summary,
         this.summaryColors,
         this.leadingContent,
         this.trailingContent,
         this.onClick,
         this.dimensions,
         this.enabled,
         this.selected,
         this.config,
         composer,
         LyricSettingsUtils.spreadBits(this.changed | 1),
         LyricSettingsUtils.spreadBits(this.changedHigh),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
