package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls h64.i again with the captured arguments; its own Integer argument is only unboxed and
 * otherwise ignored.
 */
public final class SettingsEntryContent implements Function2 {
   public fy1 primaryAction;
   public String title;
   public ul titleColors;
   public String summary;
   public ul summaryColors;
   public Function2 leadingContent;
   public Function3 trailingContent;
   public Function0 onClick;
   public di2 dimensions;
   public boolean enabled;
   public boolean selected;
   public gz2 config;
   public int changed;
   public int changedHigh;
   public int defaults;

   @Override
   public final Object invoke(Object object, Object object2) {
      Composer composer = (Composer)object;
      ((Integer)object2).getClass();
      h64.i(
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
         bm1.S(this.changed | 1),
         bm1.S(this.changedHigh),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
